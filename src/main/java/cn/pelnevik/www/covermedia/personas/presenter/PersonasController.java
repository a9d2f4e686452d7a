/*
 * Persona tag actions (follow, mute, add, unfollow) and loaders for the user's and hot persona
 * lists.
 */
package cn.pelnevik.www.covermedia.personas.presenter;

import cn.pelnevik.www.covermedia.data.entity.PersonasEntity;

public interface PersonasController {
    void follow(PersonasEntity personas);
    void mute(PersonasEntity personas);
    void add(PersonasEntity personas);
    void loadMyPersonas();
    void unfollow(PersonasEntity personas);
    void loadHotPersonas();
}
