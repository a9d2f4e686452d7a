/*
 * View callbacks that show the user's own and the hot personas lists and report an operation's
 * status for a personas id.
 */
package cn.pelnevik.www.covermedia.view.personas;

import cn.pelnevik.www.covermedia.data.entity.PersonasEntity;

import java.util.List;

public interface PersonasView {

    void showMyPersonasList(List<PersonasEntity> personasEntities);

    void showHotPersonasList(List<PersonasEntity> personasEntities);

    void onPersonasOperate(String personasId, int status);
}
