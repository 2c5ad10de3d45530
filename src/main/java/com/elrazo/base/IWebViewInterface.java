/*
 * Carries one call, sendUrl, across a Binder. Proxy is the caller's side: it writes the interface
 * token, the title and the url, then sends them as TRANSACTION_sendUrl. Stub is the service's
 * side: onTransact checks the token, reads both strings and calls the service's sendUrl.
 * asInterface chooses between the two.
 */
package com.elrazo.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The web view service's interface, in the form the AIDL compiler gives it: sendUrl opens a page
 * with its title.
 */
public interface IWebViewInterface extends IInterface {

    void sendUrl(String title, String url) throws RemoteException;

    abstract class Stub extends Binder implements IWebViewInterface {
        /**
         * Written by Proxy and checked by Stub. Both sides must agree on it, or enforceInterface
         * throws.
         */
        private static final String DESCRIPTOR = "com.elrazo.base.IWebViewInterface";
        static final int TRANSACTION_sendUrl = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IWebViewInterface asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy.
            if (obj == null) {
                return null;
            }
            // In the same process queryLocalInterface returns the Stub itself, so calls skip
            // parceling. Otherwise a Proxy wraps the remote binder.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IWebViewInterface) {
                return (IWebViewInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_sendUrl) {
                data.enforceInterface(DESCRIPTOR);
                // Reads the title before the url, the order in which Proxy writes them.
                sendUrl(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IWebViewInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendUrl(String title, String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(title);
                    data.writeString(url);
                    remote.transact(TRANSACTION_sendUrl, data, reply, 0);
                    // Rethrows any exception that the service side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
