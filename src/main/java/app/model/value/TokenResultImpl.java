/*
 * Immutable token result made of a token string, an expiration timestamp and an int response code,
 * exposed through the ErrorDetail getters. equals and hashCode compare through those getters, so
 * any ErrorDetail with matching values is equal.
 */
package app.model.value;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codes.ResponseCodes;

public final class TokenResultImpl extends ErrorDetail {
    public final String token;
    public final long expirationTime;
    public final int responseCode;

    public TokenResultImpl(String token, long expirationTime, int responseCode) {
        this.token = token;
        this.expirationTime = expirationTime;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "TokenResult{"
                + "token="
                + token
                + ", tokenExpirationTimestamp="
                + expirationTime
                + ", responseCode="
                + androidx.recyclerview.widget.u2bb_2.ʻʼ(responseCode)
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // token is matched to getMessage, expirationTime to getTimestamp and responseCode to
        // getCode. A code of 0 equals only 0; other codes go through ResponseCodes.equalsCode.
        if (o instanceof ErrorDetail) {
            ErrorDetail that = (ErrorDetail) o;
            return ((this.token == null ? that.getMessage() == null : this.token.equals(that.getMessage()))
                    && this.expirationTime == that.getTimestamp()
                    && (this.responseCode == 0 ? that.getCode() == 0 : ResponseCodes.equalsCode(this.responseCode, that.getCode())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        // Folds the long's high and low halves the way Long.hashCode does: an expirationTime of
        // (1L << 32) | 5 contributes 1 ^ 5 = 4.
        h ^= (int) (expirationTime ^ (expirationTime >>> 32));
        h *= 1000003;
        h ^= (responseCode != 0)? ResponseCodes.hashCodeOf(responseCode): 0;
        return h;
    }

    @Override
    @Nullable
    public int getCode() {
        return responseCode;
    }

    @Override
    @NonNull
    public long getTimestamp() {
        return expirationTime;
    }

    @Override
    @Nullable
    public String getMessage() {
        return token;
    }
}
