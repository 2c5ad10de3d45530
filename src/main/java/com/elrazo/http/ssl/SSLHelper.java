/*
 * Builds an SSLSocketFactory for mutual TLS from two keystore files in the app's assets. One file
 * holds the client's own key and certificate, and the other holds the server certificates to
 * trust. Passwords come from HkrtJni, and the client keystore's password depends on which file
 * name was passed. Any failure is caught and printed, and the method then returns null, so callers
 * must be ready for a null factory.
 */
package com.elrazo.http.ssl;

import android.annotation.SuppressLint;
import android.content.Context;

import com.elrazo.jni.HkrtJni;

import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SSLHelper {

    /**
     * 获取ssl证书   双向认证
     *
     * @param client 参数（client为项目根目录下assets文件夹内的.bks文件名）
     */
    @SuppressLint("ResourceType")
    public static SSLSocketFactory getSSLCertifcation(Context context, String client, String server) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            //服务器端需要验证的客户端证书
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            //客户端信任的服务器端证书

            //读取证书
            InputStream ksIn = context.getAssets().open(client);
            InputStream tsIn = context.getAssets().open(server);

            //加载证书
            if (client.equals("client_old.bks")) {
                // The literal name "client_old.bks" must match what GlideModuleSSLUtils passes.
                // Any other name is treated as the production client keystore and opened with
                // getClientProKey.
                keyStore.load(ksIn, HkrtJni.getClientKey().toCharArray());
                trustStore.load(tsIn, HkrtJni.getClientKey().toCharArray());

            } else {
                keyStore.load(ksIn, HkrtJni.getClientProKey().toCharArray());
                // The trust store is opened with the getClientKey password in both branches; only
                // the client keystore's password changes.
                trustStore.load(tsIn, HkrtJni.getClientKey().toCharArray());
            }

            //关闭资源
            ksIn.close();
            tsIn.close();

            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trustStore);

            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            if (client.equals("client_old.bks")) {
                // The key password given to the KeyManagerFactory must be the one used to load
                // keyStore, so these branches mirror the load step above.
                keyManagerFactory.init(keyStore, HkrtJni.getClientKey().toCharArray());
            } else {
                keyManagerFactory.init(keyStore, HkrtJni.getClientProKey().toCharArray());
            }

            // The key managers present the client certificate when the server asks for it, and the
            // trust managers check the server chain against trustStore alone.
            sslContext.init(keyManagerFactory.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();

        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null if any step above threw.
        return sslSocketFactory;
    }

}
