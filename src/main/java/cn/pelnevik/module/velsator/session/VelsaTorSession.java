/*
 * Gives the shared cloud help session a VelsaTor name; its constructor is private and does
 * nothing, so screens reach the session only through the inherited getInstance.
 */
package cn.pelnevik.module.velsator.session;

import core.app.cloud.help.session.CloudHelpSession;

/**
 * The management account's session as the VelsaTor screens name it; it shares the store and the
 * instance of {@link CloudHelpSession} (VelsaTorSession.getInstance() is the inherited one).
 */
public final class VelsaTorSession extends CloudHelpSession {

    private VelsaTorSession() {
    }
}
