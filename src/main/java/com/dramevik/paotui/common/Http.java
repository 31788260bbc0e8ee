/*
 * Holds the settings of one request that http reads: the target and method, the headers, one of
 * several body forms, the response charset and the callbacks. requestBody picks the body by a
 * fixed precedence, multiBody first, then parameterBody, then body, then paramters as a form, so
 * only the first non-null form is sent. A GET sends no body at all.
 */
package com.dramevik.paotui.common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.FormBody;
import org.json.JSONObject;

/**
 * One request for {@link HttpUtilKt#http}. A bean, so that callers may write both
 * {@code url = ...} and {@code setUrl(...)}.
 */
public class Http {
    /**
     * Any value other than GET, compared ignoring case, is sent as a POST, so "put" goes out as
     * POST and "get" as GET.
     */
    private String method = "POST"; // 默认post
    private String url;
    /**
     * Each pair becomes one addHeader call, so a name listed twice is sent twice; it starts as an
     * empty list, so http can iterate it without setup.
     */
    private List<Pair<String, String>> headers = new ArrayList<>();
    /**
     * Used only when multiBody, parameterBody and body are all null; each value is sent as its
     * toString, so 3 goes out as "3", in the map's iteration order.
     */
    private Map<String, Object> paramters;
    /**
     * Built at send time; it wins over body and paramters but not over multiBody.
     */
    private FormBody.Builder parameterBody;
    /**
     * Sent as JSON text with a UTF-8 content type when neither multiBody nor parameterBody is set.
     */
    private JSONObject body;
    private File file;
    private List<File> files;
    private String filesKey = "";
    /**
     * success and fail run on the main thread, and only one of them per request.
     */
    private Function1<String, Unit> success;
    private Function1<String, Unit> fail;
    private Function2<String, Integer, Unit> failWithCode;
    /**
     * Runs after success or fail, even if either of them throws.
     */
    private Function0<Unit> complete;
    /**
     * When true, finish shows the failure message as a toast before calling fail; success never
     * shows one.
     */
    private boolean showFailToast = true;
    private boolean isAutoLogin = false;
    /**
     * The charset name used to decode the answer's bytes, so it must be a name Charset.forName
     * accepts.
     */
    private String responseEncode = "GBK";
    /**
     * Wins over every other body field when set.
     */
    private FormBody multiBody;
    private String token;

    public String getMethod() { return method; }
    public void setMethod(String method) { this.method = method; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public List<Pair<String, String>> getHeaders() { return headers; }
    public void setHeaders(List<Pair<String, String>> headers) { this.headers = headers; }
    public Map<String, Object> getParamters() { return paramters; }
    public void setParamters(Map<String, Object> paramters) { this.paramters = paramters; }
    public FormBody.Builder getParameterBody() { return parameterBody; }
    public void setParameterBody(FormBody.Builder parameterBody) { this.parameterBody = parameterBody; }
    public JSONObject getBody() { return body; }
    public void setBody(JSONObject body) { this.body = body; }
    public File getFile() { return file; }
    public void setFile(File file) { this.file = file; }
    public List<File> getFiles() { return files; }
    public void setFiles(List<File> files) { this.files = files; }
    public String getFilesKey() { return filesKey; }
    public void setFilesKey(String filesKey) { this.filesKey = filesKey; }
    public Function1<String, Unit> getSuccess() { return success; }
    public void setSuccess(Function1<String, Unit> success) { this.success = success; }
    public Function1<String, Unit> getFail() { return fail; }
    public void setFail(Function1<String, Unit> fail) { this.fail = fail; }
    public Function2<String, Integer, Unit> getFailWithCode() { return failWithCode; }
    public void setFailWithCode(Function2<String, Integer, Unit> failWithCode) { this.failWithCode = failWithCode; }
    public Function0<Unit> getComplete() { return complete; }
    public void setComplete(Function0<Unit> complete) { this.complete = complete; }
    public boolean getShowFailToast() { return showFailToast; }
    public void setShowFailToast(boolean showFailToast) { this.showFailToast = showFailToast; }
    public boolean isAutoLogin() { return isAutoLogin; }
    public void setAutoLogin(boolean autoLogin) { isAutoLogin = autoLogin; }
    public String getResponseEncode() { return responseEncode; }
    public void setResponseEncode(String responseEncode) { this.responseEncode = responseEncode; }
    public FormBody getMultiBody() { return multiBody; }
    public void setMultiBody(FormBody multiBody) { this.multiBody = multiBody; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
