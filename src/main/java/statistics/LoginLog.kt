package statistics

// A login log entry as MainApi.uploadLoginLogs sends it; no caller fills one yet.
class LoginLog
