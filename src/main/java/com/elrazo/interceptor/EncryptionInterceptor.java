/*
 * OkHttp interceptor that rewrites each request into an encrypted envelope and decrypts the reply
 * before the rest of the app sees it. It adds version, platform and device headers and reads the
 * original form or multipart fields into a map. It wraps that map with a timestamp, a device id
 * and a verify value derived from the session token, then DES-encrypts the JSON and sends it as a
 * single "data" field. On the response, rspCode "00" has its data decrypted and returned as JSON,
 * "11" is reduced to a code and message, and anything else passes through untouched. One fixed
 * routeCode header value switches the whole path to the app key and an unwrapped parameter map.
 */
package com.elrazo.interceptor;

import com.google.gson.Gson;
import com.elrazo.BaseApp;
import com.elrazo.http.des.AppCommonUtils;
import com.elrazo.utils.PhoneUtil;

import java.io.EOFException;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptionInterceptor implements Interceptor {

    private static final Charset utf8Charset = Charset.forName("UTF-8");
    Gson gson = new Gson();

    /**
     * Judges whether a body is text by decoding up to 16 code points from its first 64 bytes
     * without consuming the buffer. Any control character other than whitespace marks the body as
     * binary. A UTF-8 sequence cut off at the 64-byte boundary throws EOFException and is also
     * treated as binary.
     */
    static boolean isPlainText(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Caps the sample: a 10-byte body copies all 10 bytes, while a 500-byte body copies
            // only 64.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
    // 根据token生成verify校验值
    public String buildVerify(String keyToken) {
        // Tokens of 8 characters or fewer give an empty string. Longer tokens give characters 4–7
        // followed by characters 3–4; for example, "ABCDEFGHIJ" gives "EFGH" + "DE" = "EFGHDE".
        String verify = "";
        if (keyToken.length() > 8) {
            verify = keyToken.substring(4, 8) + keyToken.substring(3, 5);
        }
        return verify;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String routeCode = "";
        Headers headers = originalRequest.headers();
        // If the header repeats, the last value wins. With no routeCode header the value stays
        // empty and the request takes the token-based path.
        for (int i = 0, count = headers.size(); i < count; i++) {
            if (headers.name(i).equals("routeCode")) {
                routeCode = headers.value(i);
            }
        }
        log("----------------start---------------- routeCode =" + routeCode);
        log("----------------header----------------");
        Request.Builder requestBuilder = originalRequest.newBuilder();
        requestBuilder.header("appversion", BaseApp.appVersion);
        requestBuilder.header("platform", "Android");
        try {
            // If reading the device id throws, the header is sent empty rather than failing the
            // request.
            requestBuilder.header("devId", PhoneUtil.getLocaldeviceId(BaseApp.baseApplication));
        }catch (Exception e){
            log("builder.header add  devId  Exception = " + e.getMessage());
            requestBuilder.header("devId", "");
        }

        // Every route except the one fixed value sends the session token and has its routeCode
        // header stripped. The fixed route keeps routeCode and sends no token.
        if (!routeCode.equals("2516039E60694558D85974DC2197C100")){
            requestBuilder.header("transKeyToken", BaseApp.keyBean.getToken());
            requestBuilder.removeHeader("routeCode");
        }
        // Re-attaches the original method and body so that invokeRequest carries them.
        requestBuilder.method(originalRequest.method(), originalRequest.body());
        Request invokeRequest = requestBuilder.build();
        Headers header = invokeRequest.headers();
        for (int i = 0, count = header.size(); i < count; i++) {
            log(header.name(i) + ": -----" + header.value(i));
        }
        log("----------------data body----------------");
        String data = "";
        RequestBody requestBody = invokeRequest.body();
        Buffer requestbuffer = new Buffer();
        // Each request passing through is expected to have a body, since requestBody is written
        // out here without a null check.
        requestBody.writeTo(requestbuffer);
        Charset charset = utf8Charset;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(utf8Charset);
        }
        // Only text bodies are encrypted. For a binary body data stays empty, and the rebuild step
        // below still adds that empty data field.
        if (isPlainText(requestbuffer)) {
            // 提取缓冲区数据
            String bodyByString = requestbuffer.readString(charset);
            log("获取原始 request.body() = " + invokeRequest.body());
            log("获取原始 body = " + bodyByString);

            Map<String, Object> map = new HashMap<>();
            // Form values are stored URL-decoded under their encoded names, so the encrypted JSON
            // holds the original text.
            if (invokeRequest.body() instanceof FormBody) {
                FormBody formBody = (FormBody) invokeRequest.body();
                for (int i = 0; i < formBody.size(); i++) {
                    if (formBody.encodedValue(i) != null) {
                        log("FormBody -------");
                        map.put("" + formBody.encodedName(i), URLDecoder.decode(formBody.encodedValue(i), "UTF-8"));
                    }
                }
            } else if (invokeRequest.body() instanceof MultipartBody) {
                log("");
                MultipartBody multipartBody = (MultipartBody) invokeRequest.body();
                Buffer bufferb = new Buffer();
                multipartBody.writeTo(bufferb);
                // Field names are recovered by scanning the serialised multipart text for
                // Content-Disposition lines and stripping the prefix and quotes. The j-th name
                // found is then paired with the j-th part.
                String[] arr = bufferb.readUtf8().split("\n");
                List<String> list = new ArrayList<>();
                for (String s : arr) {
                    if (s.contains("Content-Disposition")) {
                        list.add(s.replace("Content-Disposition: form-data; name=", "").replace("\"", ""));
                    }
                }
                List<MultipartBody.Part> parts = multipartBody.parts();
                for (int j = 0; j < parts.size(); j++) {
                    RequestBody body = parts.get(j).body();
                    // Only parts declaring fewer than 100 bytes are copied into the map, so larger
                    // parts such as files stay out of the encrypted parameters. An unknown length
                    // of -1 also passes this test.
                    if (body.contentLength() < 100) {
                        Buffer bufferp = new Buffer();
                        body.writeTo(bufferp);
                        if (list.size() > j) {
                            // trim removes the carriage return left behind by splitting
                            // CRLF-separated text on "\n".
                            map.put(list.get(j).trim(), URLDecoder.decode(bufferp.readUtf8(), "UTF-8"));
                        }
                    }
                }
            }

            //map中加入  routerCode  key 的值
            if (!routeCode.equals("2516039E60694558D85974DC2197C100")){
                // The route code now travels inside the encrypted parameters, since its header was
                // removed above.
                map.put("routeCode", routeCode);
            }

            //自定义data数据加密
            Map<String, Object> dataMap = new HashMap<>();
            long currentTimeMillis = System.currentTimeMillis();
            // Normal routes nest the parameters under "param" beside time, devid and verify. The
            // fixed route sends the bare map.
            if (!routeCode.equals("2516039E60694558D85974DC2197C100")) {
                dataMap.put("time", String.valueOf(currentTimeMillis));
                try {
                    dataMap.put("devid", PhoneUtil.getLocaldeviceId(new BaseApp()));
                }
                catch (Exception e){
                    // If the device id cannot be read, devid is left empty and the request still
                    // goes ahead.
                    dataMap.put("devid", "");
                    e.printStackTrace();
                }
                dataMap.put("verify", buildVerify(BaseApp.keyBean.getToken()));
                dataMap.put("param", map);
            }
            else {
                dataMap = map;
            }
            log("添加自定义数据后的 body = " + dataMap);

            log("");
            // 按routeCode选择加密使用的key
            if (!routeCode.equals("2516039E60694558D85974DC2197C100")) {

                // Normal routes are encrypted with the session key from keyBean and the fixed
                // route with BaseApp.appKey. The response below is decrypted with the same choice.
                data = AppCommonUtils.encryptionParam(dataMap, BaseApp.keyBean.getKey());
            }else {
                data = AppCommonUtils.encryptionParam(dataMap, BaseApp.appKey);
            }
            log("");
            log("key = " + BaseApp.appKey + " 加密后的 data = " + data);

        }

        Connection connection = chain.connection();
        Request.Builder rBuilder = invokeRequest.newBuilder();
        // A form body is replaced by a form holding only the encrypted data field. For multipart,
        // every original part is kept, including those copied into the map, and data is appended
        // as an extra part. Other body types go out unchanged.
        if (invokeRequest.body() instanceof FormBody) {
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            formBodyBuilder.addEncoded("data", data);
            rBuilder.method(invokeRequest.method(), formBodyBuilder.build());
        } else if (invokeRequest.body() instanceof MultipartBody) {
            log("");
            MultipartBody.Builder formBodyBuilder = new MultipartBody.Builder();
            formBodyBuilder.setType(MultipartBody.FORM);
            MultipartBody multipartBody = (MultipartBody) invokeRequest.body();
            for (int j = 0; j < multipartBody.size(); j++) {
                formBodyBuilder.addPart(multipartBody.part(j));
            }
            formBodyBuilder.addFormDataPart("data", data);

            log("");
            rBuilder.method(invokeRequest.method(), formBodyBuilder.build());
        }

        Request realinvokeRequest = rBuilder.build();


        // chain.connection() is null for application interceptors, so HTTP/1.1 is assumed for the
        // log line.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        String requestStartMessage = "--> " + realinvokeRequest.method() + ' ' + realinvokeRequest.url() + ' ' + protocol;
        // 打印发送请求信息
        log(requestStartMessage + " (" + requestBody.contentLength() + "-byte body)");
        //body
        RequestBody realrequestBody = realinvokeRequest.body();
        // 打印发送请求信息
        Buffer realrequestbuffer = new Buffer();
        // Copied into a separate buffer only for logging; the request that is sent is unaffected.
        realrequestBody.writeTo(realrequestbuffer);

        Charset realcharset = utf8Charset;
        MediaType bMediaType = realrequestBody.contentType();
        if (bMediaType != null) {
            realcharset = bMediaType.charset(utf8Charset);
        }
        if (isPlainText(realrequestbuffer)) {
            // 提取缓冲区数据
            log("requestBody = " + realrequestbuffer.readString(realcharset));
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            // Failures are logged and rethrown unchanged.
            response = chain.proceed(realinvokeRequest);
        } catch (Exception e) {
            log("");
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        // 打印响应返回信息
        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";
        log("");
        log("<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms" + ", " + bodySize + " body)");
        // 拿到返回信息
        String jsonStr = null;
        if (responseBody != null) {
            // 启用缓冲
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE buffers the whole body. Reading from a clone leaves the
            // source intact, so the unmodified response can still be returned on the fall-through
            // path.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset1 = Charset.forName("UTF-8");
            MediaType responseContentType = responseBody.contentType();
            if (responseContentType != null) {
                try {
                    charset1 = responseContentType.charset(Charset.forName("UTF-8"));
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            jsonStr = buffer.clone().readString(charset1);
            log("json：" + jsonStr);
            // Gson parses into a generic map. rspCode is then cast to String, so it must arrive as
            // a JSON string.
            Map<String, Object> jsonMap = gson.fromJson(jsonStr, Map.class);

            if (jsonMap != null && jsonMap.get("rspCode") != null) {
                if (((String) jsonMap.get("rspCode")).equals("00") ) {
                    //取出data的值并解密
                    if (!routeCode.equals("2516039E60694558D85974DC2197C100")){
                        // Uses the same key choice as the request encryption above.
                        data = AppCommonUtils.decryptionParam((String) jsonMap.get("data"), BaseApp.keyBean.getKey());
                    }
                    else {
                        data = AppCommonUtils.decryptionParam((String) jsonMap.get("data"), BaseApp.appKey);

                    }
                    // 拿到解密后的数据，通过log打印
                    log("decryptionData：" + data);
                    log("");

                    // 返回respon,确保应用层和adapter适配的是解密后的数据
                    jsonMap.put("data",data);
                    jsonStr = gson.toJson(jsonMap);
                    try {
                        JSONObject jObjectType = new JSONObject(jsonStr);
                        // The decrypted text must itself be a JSON object. Otherwise JSONException
                        // is printed and the original encrypted response is returned.
                        JSONObject key = new JSONObject(data);

                        jObjectType.put("data", key);
                        // Normal routes return only the decrypted object. The fixed route returns
                        // the whole envelope with data replaced by the decrypted object. Both use
                        // a text/plain media type.
                        if (!routeCode.equals("2516039E60694558D85974DC2197C100")){
                            log("return Data = = dataStrJson " + key);
                            log("------------------end--------------------");
                            log("");
                            ResponseBody newBody = ResponseBody.create(MediaType.parse("text/plain"), String.valueOf(key));
                            response = response.newBuilder().body(newBody).build();
                            return response;
                        }else {
                            log("return Data = =  " + jObjectType);
                            log("------------------end--------------------");
                            log("");
                            ResponseBody newBody = ResponseBody.create(MediaType.parse("text/plain"), String.valueOf(jObjectType));
                            response = response.newBuilder().body(newBody).build();
                            return response;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (((String) jsonMap.get("rspCode")).equals("11")) {
                    try {
                        JSONObject jObjectType = new JSONObject();
                        // For "11" the body becomes an object with code "11" and msg copied from
                        // rspMsg as it stands.
                        jObjectType.put("code", jsonMap.get("rspCode"));
                        jObjectType.put("msg", jsonMap.get("rspMsg"));
                        ResponseBody newBody = ResponseBody.create(MediaType.parse("text/plain"), String.valueOf(jObjectType));
                        response = response.newBuilder().body(newBody).build();
                        return response;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

        // Reached when there is no body, rspCode is missing or other than "00" and "11", or the
        // decrypted data is not JSON. In these cases the network response is returned as received.
        log("response json：" + jsonStr);
        log("------------------end--------------------");
        log("");
        return response;
    }

    /**
     * The body is empty, so every log call above produces no output.
     */
    public void log(String str) {
    }

}
