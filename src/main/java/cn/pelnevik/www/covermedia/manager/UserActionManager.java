/*
 * A stateless singleton created eagerly in INSTANCE; onFollowTopic forwards straight to the
 * ScoreTaskManager singleton, so recording the action and counting it happen in one synchronous
 * call.
 */
package cn.pelnevik.www.covermedia.manager;

/**
 * Records what the user did for the score tasks; the counting itself is done by
 * {@link ScoreTaskManager}.
 */
public class UserActionManager {

    private static final UserActionManager INSTANCE = new UserActionManager();

    private UserActionManager() {
    }

    public static UserActionManager getInstance() {
        return INSTANCE;
    }

    /** The user followed (subscribed) a topic. */
    public void onFollowTopic() {
        ScoreTaskManager.getInstance().onFollowTopic();
    }
}
