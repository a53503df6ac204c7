package com.didi.sdk.logging;

import java.util.Map;

/**
 * The app's logger: a message at each level in several forms, the logger's switches, its header
 * type and its name.
 */
public interface hundredtwentyonejxjnotuw {
    void hundredtwentyonetboyrjq(String msg, Object... args);

    void hundredtwentyoneyqhgsrui(String msg, Object... args);

    void hundredtwentyoneyqhgsrui(String msg, Throwable t);

    void hundredtwentyoneyqhgsrui(String msg, Map<?, ?> map);

    void hundredtwentyonezuxwpi(String msg, Object... args);

    void hundredtwentyoneftgvhf(String msg, Object... args);

    void hundredtwentyoneftgvhf(String msg, Throwable t);

    void hundredtwentyoneftgvhf(String msg, Map<?, ?> map);

    void hundredtwentyonenmenwqwob(String msg, Object... args);

    void hundredtwentyonegjfnlzf(String msg, Object... args);

    void hundredtwentyonegjfnlzf(String msg);

    void hundredtwentyonegjfnlzf(String msg, Throwable t);

    void hundredtwentyonegjfnlzf(String msg, Map<?, ?> map);

    void hundredtwentyonegkhklaj(String msg, Object... args);

    void hundredtwentyonegkhklaj(String msg, Throwable t);

    void hundredtwentyonegkhklaj(String msg, Map<?, ?> map);

    void hundredtwentyonejtnma(byte[] message);

    void hundredtwentyonejtnma(String summary, Object... details);

    void hundredtwentyonejtnma(String message);

    void hundredtwentyonejtnma(String message, Throwable t);

    void hundredtwentyonejtnma(String message, Map<?, ?> map);

    void hundredtwentyonejtnma(HeaderType headerType);

    void hundredtwentyonewfalqclb(String msg, Object... args);

    void hundredtwentyonezmfigi(String msg, Object... args);

    boolean hundredtwentyoneyqhgsrui();

    boolean hundredtwentyonezmfigi();

    boolean hundredtwentyonegkhklaj();

    boolean hundredtwentyoneftgvhf();

    boolean hundredtwentyonegjfnlzf();

    HeaderType hundredtwentyonenmenwqwob();

    String hundredtwentyonejtnma();
}
