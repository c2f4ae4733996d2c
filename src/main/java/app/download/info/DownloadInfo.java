/*
 * Holds the settings and runtime state of one download as plain mutable fields and exposes them
 * through the DownloadModel interface. The nested Builder fills one fresh instance field by field
 * and hands that same instance out from build. The setters on the class let code change values
 * after construction, and most of them return this for chaining. Nearly every member reads or
 * writes a single field; isFileValid is the one method that calls out, checking the stored file
 * path against the extra JSON through FileValidator. No method here checks, copies or synchronizes
 * its input, so values stay exactly as they were set.
 */
package app.download.info;

import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.yo.m;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.download.api.DownloadModel;
import app.download.core.DownloadDelegate;
import app.download.core.RetryPolicy;
import app.download.util.FileValidator;

public class DownloadInfo implements DownloadModel {

    /**
     * The path fields below are independent strings: nothing here derives filePath from saveDir
     * and fileName, or tempPath from filePath, so callers must keep them consistent themselves.
     */
    protected String key;
    protected String url;
    protected String saveDir;
    protected String fileName;
    protected String filePath;
    protected String tempPath;

    protected String tag;
    protected String host;
    /**
     * Has no initializer, so it starts at 0, as do the other uninitialized ints and longs below
     * until a setter or builder method writes them.
     */
    protected int threadCount;
    /**
     * Starts at 1 rather than 0; neither setPriority nor the builder checks the range, so negative
     * or very large values are stored as given.
     */
    protected int priority = 1;
    protected boolean enabled = true;

    protected boolean autoResume = true;
    /**
     * The class has a getter but no public setter for paused, so after build only withPaused,
     * subclasses or package code can change it.
     */
    protected boolean paused;

    @Deprecated protected boolean legacyFlag;

    /**
     * Timestamps are stored as raw longs with no unit conversion or check against each other, so a
     * start time earlier than the create time is accepted.
     */
    protected long startTime;
    protected long createTime;
    protected long totalBytes;

    /**
     * Starts false; markRunning can only set it, while setRunning and withRunning can also clear
     * it.
     */
    protected boolean running = false;
    protected int retryCount;
    /**
     * Defaults to 2, and the class has no setter for it, so only withMaxRetries changes it;
     * nothing in this class compares retryCount against it.
     */
    protected int maxRetries = 2;
    /**
     * Starts true; disableRetryable clears it, and only setRetryable(true) or withRetryable(true)
     * turns it back on.
     */
    protected boolean retryable = true;
    protected String errorMsg;

    protected m engine;

    protected DownloadDelegate delegate;
    protected RetryPolicy retryPolicy;

    /**
     * Two separate JSON objects that are never merged: extra is written only by the builder and
     * feeds isFileValid, while extraJson has both a builder method and setExtraJson.
     */
    protected JSONObject extra;
    protected JSONObject extraJson;

    protected boolean multipart;
    /**
     * Defaults to true, and only the builder can change it.
     */
    protected boolean supportsRange = true;

    protected String md5;
    protected String contentType;
    protected String userAgent;
    protected String cookie;
    protected String referer;
    /**
     * Lists and the header map are kept by reference as passed, so a caller that later changes its
     * own list or map changes what the getters return.
     */
    protected List<String> ipList;
    protected List<String> backupUrls;
    protected Map<String, String> headers;

    /**
     * Defaults to true; disableVerifiable and setVerifiable(false) both clear it, and only
     * setVerifiable(true) or withVerifiable(true) sets it again.
     */
    protected boolean verifiable = true;

    protected boolean onlyWifi;

    /**
     * Protected, so code outside this package that is not a subclass gets instances only through
     * Builder; all starting values come from the field initializers.
     */
    protected DownloadInfo() {
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    @Override
    public String getCookie() {
        return cookie;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Forwards to setReferer, so both entry points write the same field and return this same
     * instance typed as DownloadModel.
     */
    @Override
    public DownloadModel setRefererUrl(String referer) {
        return setReferer(referer);
    }

    @Override
    public void disableVerifiable() {
        verifiable = false;
    }

    @Override
    public DownloadDelegate getDelegate() {
        return delegate;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getMaxRetries() {
        return maxRetries;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public JSONObject getExtraJson() {
        return extraJson;
    }

    @Override
    public boolean isRetryable() {
        return retryable;
    }

    @Override
    public List<String> getIpList() {
        return ipList;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public List<String> getBackupUrls() {
        return backupUrls;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getReferer() {
        return referer;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void disableRetryable() {
        retryable = false;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public boolean isMultipart() {
        return multipart;
    }

    @Override
    public String getTempPath() {
        return tempPath;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public boolean isAutoResume() {
        return autoResume;
    }

    @Override
    public String getSaveDir() {
        return saveDir;
    }

    @Override
    public boolean isOnlyWifi() {
        return onlyWifi;
    }

    @Override
    public boolean isSupportsRange() {
        return supportsRange;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public m getEngine() {
        return engine;
    }

    @Override
    public boolean isLegacyFlag() {
        return legacyFlag;
    }

    @Override
    public boolean isVerifiable() {
        return verifiable;
    }

    /**
     * Passes the extra JSON through b.b and hands that result, together with the stored file path,
     * to FileValidator.isValid. The answer is computed again on every call and never cached, and
     * extra is not checked for null before b.b receives it.
     */
    @Override
    public boolean isFileValid() {
        return FileValidator.isValid(b.b(getExtra()), getFilePath());
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * A one-way switch from the interface that never resets the flag; clearing it needs
     * setRunning(false).
     */
    @Override
    public void markRunning() {
        running = true;
    }

    @Override
    public long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public int getThreadCount() {
        return threadCount;
    }

    /**
     * Like setStartTime, setMd5, setContentType, setRetryable, setErrorMsg, setCookie,
     * setUserAgent, setExtraJson and setRunning, this setter returns void, so calling any of them
     * ends a call chain.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public DownloadInfo setOnlyWifi(boolean onlyWifi) {
        this.onlyWifi = onlyWifi;
        return this;
    }

    public DownloadInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    public DownloadInfo setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadInfo setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public DownloadInfo setVerifiable(boolean verifiable) {
        this.verifiable = verifiable;
        return this;
    }

    /**
     * Replaces the whole map rather than merging entries, and passing null drops the current
     * headers.
     */
    public DownloadInfo setHeadersValue(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public DownloadInfo setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /**
     * Does no sign check, so a zero or negative total is stored as given.
     */
    public DownloadInfo setTotalBytesValue(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public DownloadInfo setSaveDir(String saveDir) {
        this.saveDir = saveDir;
        return this;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public DownloadInfo setBackupUrls(List<String> backupUrls) {
        this.backupUrls = backupUrls;
        return this;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public DownloadInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DownloadInfo setRetryPolicy(RetryPolicy s) {
        this.retryPolicy = s;
        return this;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DownloadInfo setMultipart(boolean isMultipart) {
        this.multipart = isMultipart;
        return this;
    }

    public DownloadInfo setTempPath(String tempPath) {
        this.tempPath = tempPath;
        return this;
    }

    public DownloadInfo setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public DownloadInfo setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public DownloadInfo setHost(String host) {
        this.host = host;
        return this;
    }

    public DownloadInfo setKey(String key) {
        this.key = key;
        return this;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public DownloadInfo setIpList(List<String> ipList) {
        this.ipList = ipList;
        return this;
    }

    public DownloadInfo setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Not bounded by maxRetries, so any int, including one above the retry limit, is stored as
     * given.
     */
    public DownloadInfo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Writes straight into the single DownloadInfo created in its constructor, so each Builder
     * yields exactly one object. Any with-call made after build still changes the instance already
     * returned, and calling build twice returns the same object.
     */
    public static final class Builder {

        DownloadInfo info;

        public Builder() {
            info = new DownloadInfo();
        }

        public Builder withOnlyWifi(boolean onlyWifi) {
            info.onlyWifi = onlyWifi;
            return this;
        }

        public Builder withIpList(List<String> ipList) {
            info.ipList = ipList;
            return this;
        }

        public Builder withDelegate(DownloadDelegate delegate) {
            info.delegate = delegate;
            return this;
        }

        public Builder withCookie(String cookie) {
            info.cookie = cookie;
            return this;
        }

        public Builder withFilePath(String filePath) {
            info.filePath = filePath;
            return this;
        }

        public Builder withMultipart(boolean isMultipart) {
            info.multipart = isMultipart;
            return this;
        }

        public Builder withReferer(String referer) {
            info.referer = referer;
            return this;
        }

        public Builder withHost(String host) {
            info.host = host;
            return this;
        }

        public Builder withEngine(m engine) {
            info.engine = engine;
            return this;
        }

        public Builder withMd5(String md5) {
            info.md5 = md5;
            return this;
        }

        public Builder withErrorMsg(String errorMsg) {
            info.errorMsg = errorMsg;
            return this;
        }

        /**
         * The only way to change maxRetries from outside the package; the value is not checked, so
         * 0 or a negative number is kept.
         */
        public Builder withMaxRetries(int maxRetries) {
            info.maxRetries = maxRetries;
            return this;
        }

        public Builder withSupportsRange(boolean supportsRange) {
            info.supportsRange = supportsRange;
            return this;
        }

        public Builder withVerifiable(boolean verifiable) {
            info.verifiable = verifiable;
            return this;
        }

        public Builder withBackupUrls(List<String> backupUrls) {
            info.backupUrls = backupUrls;
            return this;
        }

        public Builder withRetryable(boolean retryable) {
            info.retryable = retryable;
            return this;
        }

        public Builder withFileName(String fileName) {
            info.fileName = fileName;
            return this;
        }

        public Builder withTag(String tag) {
            info.tag = tag;
            return this;
        }

        public Builder withThreadCount(int threadCount) {
            info.threadCount = threadCount;
            return this;
        }

        public Builder withTotalBytes(long totalBytes) {
            info.totalBytes = totalBytes;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            info.enabled = enabled;
            return this;
        }

        public Builder withUserAgent(String userAgent) {
            info.userAgent = userAgent;
            return this;
        }

        public Builder withUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder withExtra(JSONObject extra) {
            info.extra = extra;
            return this;
        }

        /**
         * Forwards to withTotalBytes, so the two methods are interchangeable and whichever is
         * called last decides the value.
         */
        @Deprecated
        public Builder withLegacyTotalBytes(long totalBytes) {
            return withTotalBytes(totalBytes);
        }

        /**
         * Returns the builder's own instance without any validation, so fields never set, such as
         * url or key, are still null.
         */
        public DownloadInfo build() {
            return info;
        }

        public Builder withContentType(String contentType) {
            info.contentType = contentType;
            return this;
        }

        public Builder withPaused(boolean paused) {
            info.paused = paused;
            return this;
        }

        public Builder withSaveDir(String saveDir) {
            info.saveDir = saveDir;
            return this;
        }

        public Builder withAutoResume(boolean autoResume) {
            info.autoResume = autoResume;
            return this;
        }

        public Builder withTempPath(String tempPath) {
            info.tempPath = tempPath;
            return this;
        }

        public Builder withCreateTime(long createTime) {
            info.createTime = createTime;
            return this;
        }

        public Builder withStartTime(long startTime) {
            info.startTime = startTime;
            return this;
        }

        public Builder withRetryPolicy(RetryPolicy s) {
            info.retryPolicy = s;
            return this;
        }

        public Builder withRunning(boolean running) {
            info.running = running;
            return this;
        }

        public Builder withHeaders(Map<String, String> headers) {
            info.headers = headers;
            return this;
        }

        public Builder withExtraJson(JSONObject extraJson) {
            info.extraJson = extraJson;
            return this;
        }

        public Builder withRetryCount(int retryCount) {
            info.retryCount = retryCount;
            return this;
        }

        public Builder withKey(String key) {
            info.key = key;
            return this;
        }
    }
}
