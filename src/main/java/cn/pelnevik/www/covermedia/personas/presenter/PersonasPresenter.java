/*
 * Sends persona tag operations and list requests to the server through HttpManager and reports
 * successes to the view. The four tag actions all go through operatePersonas, which posts the tag
 * id, operation code and tag type, and tells the view which tag and operation succeeded only when
 * the response has status 0. The two list loaders post an empty map and pass the returned list to
 * the view, also only on status 0. Other outcomes are left to the HttpCallback handling, and the
 * view is not told.
 */
package cn.pelnevik.www.covermedia.personas.presenter;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.PersonasEntity;
import cn.pelnevik.www.covermedia.view.personas.PersonasView;

import java.util.HashMap;

public class PersonasPresenter implements PersonasController{
    /**
     * Set once in the constructor and used by every response callback.
     */
    PersonasView view;

    public PersonasPresenter(PersonasView view) {
        this.view=view;
    }

    /**
     * operateType sent by the public methods: 0 unfollow, 1 follow, 2 mute, 3 add.
     */
    private void operatePersonas(final String tagId, final int operateType, int tagType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tagId", tagId);
        map.put("operateType", operateType);
        map.put("tagType", tagType);
        HttpManager.getInstance().postData("/personas/operate",map, PersonasEntity.class, new HttpCallback<HttpResultEntity<PersonasEntity>>(){
            @Override
            protected void onSuccess(HttpResultEntity<PersonasEntity> httpResultEntity) {
                super.onSuccess(httpResultEntity);
                // Status 0 is the only success; the view gets the tagId and operateType captured
                // from this call, not values read from the response.
                if (httpResultEntity != null && httpResultEntity.getStatus() == 0) {
                    view.onPersonasOperate(tagId,operateType);
                }
            }
        });
    }
    @Override
    public void follow(PersonasEntity personas) {
        // personas must not be null; the same applies to mute, add and unfollow.
        operatePersonas(personas.getTagId(), PersonasEntity.OPERATE_INCREASE,personas.getTagType());
    }

    @Override
    public void mute(PersonasEntity personas) {
        operatePersonas(personas.getTagId(), PersonasEntity.OPERATE_REDUCE,personas.getTagType());
    }

    @Override
    public void add(PersonasEntity personas) {
        operatePersonas(personas.getTagId(), PersonasEntity.OPERATE_ADD,personas.getTagType());
    }
    @Override
    public void loadMyPersonas() {
        HashMap<String, Object> map = new HashMap<>();
        // On status 0 the data's list goes to showMyPersonasList; the data is read without a null
        // check, so such a reply is expected to carry data.
        HttpManager.getInstance().postData("/personas/list", map, PersonasEntity.class, new HttpCallback<HttpResultEntity<PersonasEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<PersonasEntity> entity) {
                super.onSuccess(entity);
                if (entity != null &&entity.getStatus() == 0) {
                    view.showMyPersonasList(entity.getData().getList());
                }

            }

        });
    }
    @Override
    public void unfollow(PersonasEntity personas) {
        operatePersonas(personas.getTagId(), PersonasEntity.OPERATE_DELE, personas.getTagType());
    }

    @Override
    public void loadHotPersonas() {
        HashMap<String, Object> map = new HashMap<>();
        // Same flow as loadMyPersonas against the hot list path, passing the list to
        // showHotPersonasList.
        HttpManager.getInstance().postData("/personas/hot", map, PersonasEntity.class, new HttpCallback<HttpResultEntity<PersonasEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<PersonasEntity> entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getStatus() == 0) {
                    view.showHotPersonasList(entity.getData().getList());
                }

            }

        });
    }
}
