/*
 * Builds an OkHttpClient whose TLS sockets come from SSLHelper. Which pair of client and server
 * keystore assets is loaded depends on the configured base URL. The socket factory passed to the
 * builder is the only TLS setting the returned client receives.
 */
package com.elrazo.http.ssl;

import android.annotation.SuppressLint;

import com.elrazo.BaseApp;
import com.elrazo.utils.Convention;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class GlideModuleSSLUtils {

    /**
     * Read once when the class loads, so the keystore choice follows the value of
     * Convention.baseUrl at that moment.
     */
    public static final String BASE_URL = Convention.baseUrl;

    /**
     * 创建OKHttpClient请求
     */
    @SuppressLint("ResourceType")
    public static OkHttpClient getSSLOkHttpClient() throws Exception {

        X509TrustManager xtm = new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }

        };

        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());

        String clientbks;
        String serverbks;
        // One fixed base URL selects the client_old/krtserver pair, and any other value falls
        // through to the _pro pair. SSLHelper compares against the literal "client_old.bks" to
        // pick the keystore password, so these file names must stay in step with it.
        if ("https://api.example/p4-distribute/distribute/execute/".equals(BASE_URL)){
            clientbks = "client_old.bks";
            serverbks = "krtserver.bks";
        }else {
            clientbks = "client_pro.bks";
            serverbks = "krtserver_pro.bks";
        }

        // SSLHelper returns null when any keystore or context step fails, and that value is handed
        // straight to the builder.
        return new OkHttpClient.Builder()
                .sslSocketFactory(SSLHelper.getSSLCertifcation(BaseApp.baseApplication, clientbks, serverbks))
                .build();
    }

}
