/*
 * Implements Base64Encoder on top of android.util.Base64 by mapping each encoding type to a flag:
 * Url to URL_SAFE and NoWrap to NO_WRAP. Every method repeats the same selection, and any other
 * Base64EncoderTypes value ends in NoWhenBranchMatchedException. The string overload converts text
 * to UTF-8 bytes first, so decoding its output gives back those UTF-8 bytes.
 */
package com.oblera.android.rocket.utils;

import android.util.Base64;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AndroidBase64Encoder implements Base64Encoder {

    @Override
    public byte[] decode(String input, Base64EncoderTypes type) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(type, "type");
        int flags;
        // Without NO_WRAP, URL_SAFE encoded output may contain line breaks and keeps
        // padding.
        if (Intrinsics.areEqual(type, Base64EncoderTypes.Url.INSTANCE)) {
            flags = Base64.URL_SAFE;
        } else {
            // The type is compared with equals against the shared INSTANCE objects, and anything
            // matching neither reaches the throw.
            if (!Intrinsics.areEqual(type, Base64EncoderTypes.NoWrap.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // NO_WRAP: standard alphabet, no line breaks.
            flags = Base64.NO_WRAP;
        }
        // Malformed input makes Base64.decode throw IllegalArgumentException, which propagates to
        // the caller.
        byte[] decoded = Base64.decode(input, flags);
        Intrinsics.checkExpressionValueIsNotNull(decoded, "Base64.decode(\n         \u2026          }\n            )");
        return decoded;
    }

    @Override
    public String encodeToString(byte[] input, Base64EncoderTypes type) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(type, "type");
        int flags;
        if (Intrinsics.areEqual(type, Base64EncoderTypes.Url.INSTANCE)) {
            flags = Base64.URL_SAFE;
        } else {
            if (!Intrinsics.areEqual(type, Base64EncoderTypes.NoWrap.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            flags = Base64.NO_WRAP;
        }
        // Example: bytes 0xFB 0xFF encode as +/8= with NO_WRAP, while URL_SAFE writes - and _ in
        // place of + and /.
        String encoded = Base64.encodeToString(input, flags);
        Intrinsics.checkExpressionValueIsNotNull(encoded, "Base64.encodeToString(\n \u2026_WRAP\n            }\n    )");
        return encoded;
    }

    @Override
    public String encodeToString(String input, Base64EncoderTypes type) {
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // The charset is fixed to UTF-8, so the result does not depend on the platform default;
        // for example, é becomes two bytes before encoding.
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        int flags;
        if (Intrinsics.areEqual(type, Base64EncoderTypes.Url.INSTANCE)) {
            flags = Base64.URL_SAFE;
        } else {
            if (!Intrinsics.areEqual(type, Base64EncoderTypes.NoWrap.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            flags = Base64.NO_WRAP;
        }
        String encoded = Base64.encodeToString(bytes, flags);
        Intrinsics.checkExpressionValueIsNotNull(encoded, "Base64.encodeToString(\n \u2026_WRAP\n            }\n    )");
        return encoded;
    }
}
