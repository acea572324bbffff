package com.oblera.domain.messaging.repositories.model;

import com.oblera.crossdomain.StringUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Keys are the constant names lower-cased with the default locale, the same locale fromString uses
 * for its input.
 */
public enum MessageDirection {
    IN, OUT;
    private static final Map<String, MessageDirection> DIRECTION_MAP = new HashMap<>();

    static {
        MessageDirection[] values = MessageDirection.values();
        for (MessageDirection value : values) {
            DIRECTION_MAP.put(value.name().toLowerCase(Locale.getDefault()), value);
        }
    }

    /**
     * Matching ignores case; null, empty or unknown text maps to OUT instead of failing.
     */
    public static MessageDirection fromString(String type) {
        if (!StringUtils.isEmpty(type) && DIRECTION_MAP.containsKey(type.toLowerCase(Locale.getDefault()))) {
            return DIRECTION_MAP.get(type.toLowerCase(Locale.getDefault()));
        } else {
            return OUT;
        }
    }
}
