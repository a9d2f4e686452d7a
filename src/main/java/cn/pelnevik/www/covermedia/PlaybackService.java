/*
 * Remote-call protocol of the playback notification service, written by hand in the layout aidl
 * produces. The service subclasses PlaybackServiceStub and implements the six actions. A client
 * wraps the IBinder it receives with asInterface. Each proxy call sends only the interface token
 * and a transaction code, with no arguments and no return value. Both sides must agree on the
 * descriptor string and on the order of the codes.
 */
package cn.pelnevik.www.covermedia;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the media notification service (in the shape aidl generates): the
 * notification's controls and the app's audio player call it to move through the playlist, to
 * redraw the notification and to stop the service.
 */
public interface PlaybackService extends IInterface {

    void previous() throws RemoteException;

    void next() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    /** Redraws the notification from the current track. */
    void refresh() throws RemoteException;

    /** Removes the notification and stops the service. */
    void stop() throws RemoteException;

    /**
     * Service side of the interface; {@link #asInterface} gives callers a proxy (or the object
     * itself when it lives in the same process).
     */
    abstract class PlaybackServiceStub extends Binder implements PlaybackService {
        /**
         * Written by the proxy before every call and checked in onTransact; it is also the key for
         * queryLocalInterface, so the two sides must use the same string.
         */
        private static final String DESCRIPTOR = "cn.pelnevik.www.covermedia.PlaybackService";
        /**
         * Codes run in sequence from FIRST_CALL_TRANSACTION, and onTransact treats previous
         * through stop as one range; a new method needs the next number and must become the new
         * upper bound.
         */
        static final int TRANSACTION_previous = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_next = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_pause = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_play = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_refresh = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 5;

        public PlaybackServiceStub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process finds it
            // through queryLocalInterface and makes direct calls without Parcels.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from the same process returns the stub itself; one
         * from another process gets wrapped in a Proxy.
         */
        public static PlaybackService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PlaybackService) {
                return (PlaybackService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION asks which interface this binder serves; the reply is the
            // descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code >= TRANSACTION_previous && code <= TRANSACTION_stop) {
                // Throws SecurityException when the caller's token differs, so a binder of another
                // interface cannot start these actions.
                data.enforceInterface(DESCRIPTOR);
                switch (code) {
                    case TRANSACTION_previous:
                        previous();
                        break;
                    case TRANSACTION_next:
                        next();
                        break;
                    case TRANSACTION_pause:
                        pause();
                        break;
                    case TRANSACTION_play:
                        play();
                        break;
                    case TRANSACTION_refresh:
                        refresh();
                        break;
                    // After the range check only TRANSACTION_stop is left, so the default branch
                    // stops; FIRST_CALL_TRANSACTION + 5 lands here.
                    default:
                        stop();
                        break;
                }
                // Lets the proxy's readException see that the call ended without an exception.
                reply.writeNoException();
                return true;
            }
            // Codes outside the range go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements PlaybackService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared body of all proxy methods: it writes only the token, makes a blocking call
             * (flags 0) and rethrows any exception the service reported. Both parcels are recycled
             * even when transact or readException throws.
             */
            private void call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void previous() throws RemoteException {
                call(TRANSACTION_previous);
            }

            @Override
            public void next() throws RemoteException {
                call(TRANSACTION_next);
            }

            @Override
            public void pause() throws RemoteException {
                call(TRANSACTION_pause);
            }

            @Override
            public void play() throws RemoteException {
                call(TRANSACTION_play);
            }

            @Override
            public void refresh() throws RemoteException {
                call(TRANSACTION_refresh);
            }

            @Override
            public void stop() throws RemoteException {
                call(TRANSACTION_stop);
            }
        }
    }
}
