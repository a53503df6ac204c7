package com.didi.sdk.logging;

import java.util.Map;

/**
 * The app's logger: a message at each level in several forms, the logger's switches, its header
 * type and its name. Each level also has an ...Alt form taking the same arguments; no caller
 * tells the two forms apart.
 */
public interface Logger {
    void warnAlt(String msg, Object... args);

    void info(String msg, Object... args);

    void error(String msg, Throwable t);

    void error(String msg, Map<?, ?> map);

    void error(String msg, Object... args);

    void debugAlt(String msg, Object... args);

    void warn(String msg, Throwable t);

    void warn(String msg, Map<?, ?> map);

    void warn(String msg, Object... args);

    void traceAlt(String msg, Object... args);

    void debug(String msg);

    void debug(String msg, Throwable t);

    void debug(String msg, Map<?, ?> map);

    void debug(String msg, Object... args);

    void info(String msg, Throwable t);

    void info(String msg, Map<?, ?> map);

    void write(byte[] message);

    void trace(String summary, Object... details);

    void trace(String message);

    void trace(String message, Throwable t);

    void trace(String message, Map<?, ?> map);

    void setHeaderType(HeaderType headerType);

    void errorAlt(String msg, Object... args);

    void infoAlt(String msg, Object... args);

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isTraceEnabled();

    HeaderType getHeaderType();

    String getName();
}
