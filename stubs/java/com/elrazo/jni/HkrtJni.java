// Stand-in for the native library behind com.elrazo.jni.HkrtJni, which can't be had: returns the passwords of the
// stand-in server's key stores in src/main/assets (made by stubs/server/make-keys.sh).
package com.elrazo.jni;

public class HkrtJni {

    /** Password of the trust store krtserver_pro.bks (and of client_old.bks/krtserver.bks, which the stand-in does not ship). */
    public static String getClientKey() {
        return "krt-stub-trust";
    }

    /** Password of the client key store client_pro.bks. */
    public static String getClientProKey() {
        return "krt-stub-client";
    }
}
