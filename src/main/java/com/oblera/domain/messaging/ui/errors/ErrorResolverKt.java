/*
 * Static predicates that classify errors by searching a throwable's cause chain for particular
 * exception types, plus connectivity checks. Most predicates delegate to isClassOf, so a match
 * anywhere down the chain counts. Login detection also treats HTTP 401 and 403 responses as login
 * errors. Error resolvers combine these predicates to pick what the Ui shows.
 */
package com.oblera.domain.messaging.ui.errors;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.exceptions.BlockUserException;
import com.oblera.domain.messaging.exceptions.DeleteConversationException;
import com.oblera.domain.messaging.exceptions.FileExceededMaximumSizeException;
import com.oblera.domain.messaging.exceptions.FileNotSupportedException;
import com.oblera.domain.messaging.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.exceptions.ServerException;
import com.oblera.domain.messaging.exceptions.UnblockUserException;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.net.HttpURLConnection;

import retrofit2.HttpException;

public final class ErrorResolverKt {
    public static final boolean isBlockingError(Throwable throwable) {
        return isClassOf(throwable, BlockUserException.class);
    }

    // Walks the cause chain looking for an instance of the given class
    public static final boolean isClassOf(Throwable throwable, Class<?> cls) {
        // For a MessagingException caused by a BlockUserException, the first pass misses and the
        // second pass, on the cause, matches.
        for (Throwable current = throwable; MessagingExtensionsKt.isNotNull(current); current = current.getCause()) {
            if (cls.isInstance(current)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches ServerException anywhere in the chain; getStringResource uses it to pick the
     * connectivity message.
     */
    public static final boolean isConnectivityError(Throwable throwable) {
        return isClassOf(throwable, ServerException.class);
    }

    public static final boolean isDeletingError(Throwable throwable) {
        return isClassOf(throwable, DeleteConversationException.class);
    }

    public static final boolean isFileExceededMaximumSizeError(MessagingException messagingException) {
        return isClassOf(messagingException, FileExceededMaximumSizeException.class);
    }

    public static final boolean isFileNotSupportedError(MessagingException messagingException) {
        return isClassOf(messagingException, FileNotSupportedException.class);
    }

    /**
     * isLoginError(Throwable) checks only the given throwable for an HttpException code, so this
     * overload walks the chain itself. A MessagingException caused by an HttpException with code
     * 401 fails at the first link and matches at the second.
     */
    public static final boolean isLoginError(MessagingException messagingException) {
        for (Throwable current = messagingException; MessagingExtensionsKt.isNotNull(current); current = current.getCause()) {
            if (isLoginError(current)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isOffline(ConnectivityManager connectivityManager) {
        return !isOnline(connectivityManager);
    }

    /**
     * A null manager counts as offline, while a network that is still connecting counts as online.
     */
    public static final boolean isOnline(ConnectivityManager connectivityManager) {
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isUnblockingError(Throwable throwable) {
        return isClassOf(throwable, UnblockUserException.class);
    }

    /**
     * LoginRequiredException is found anywhere in the chain, but the HTTP 401/403 test applies to
     * this throwable alone.
     */
    public static final boolean isLoginError(Throwable throwable) {
        if (isClassOf(throwable, LoginRequiredException.class)) {
            return true;
        } else {
            if ((throwable instanceof HttpException) && (((HttpException) throwable).code() == HttpURLConnection.HTTP_UNAUTHORIZED || ((HttpException) throwable).code() == HttpURLConnection.HTTP_FORBIDDEN)) {
                return true;
            }
            return false;
        }
    }
}
