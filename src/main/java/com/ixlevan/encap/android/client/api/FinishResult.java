/*
 * Holds the outcome of a finished operation: an optional last-attempt time, a raw response body
 * with its type, and a mime type and title. All of these are public mutable fields that the
 * setters also write. Equality and hashing look only at the time, the body and the type, so two
 * results that differ only in mime type or title are equal. The body is kept as bytes and turned
 * into a String on each read. toString prints only the members that are present.
 */
package com.ixlevan.encap.android.client.api;

import strings.StringDecoder;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

public abstract class FinishResult implements Result, Serializable {
    /**
     * Each constant carries its own number, MESSAGE 0 and SAML_TOKEN 3, which is kept apart from
     * the ordinal: SAML_TOKEN has ordinal 1 but number 3.
     */
    public enum ResponseType {
        MESSAGE(0),
        SAML_TOKEN(3);

        final int responseTypeNumber;

        ResponseType(int responseTypeNumber) {
            this.responseTypeNumber = responseTypeNumber;
        }
    }

    public FinishResult() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FinishResult)) {
            return false;
        }
        // A member matches when both sides are null, or when both are non-null and equal. The
        // other side is read through its getters, so any overridden getter takes part.
        FinishResult other = (FinishResult) obj;
        if (lastAttempt == null) {
            if (other.getLastAttempt() != null) {
                return false;
            }
        } else if (!lastAttempt.equals(other.getLastAttempt())) {
            return false;
        }
        // The body is compared as text: getResponseContent on the other side returns a String
        // decoded the same way, so String.equals decides.
        if (responseContent == null) {
            if (other.getResponseContent() != null) {
                return false;
            }
        } else if (!new String(responseContent).equals(other.getResponseContent())) {
            return false;
        }
        if (responseType == null) {
            if (other.getResponseType() != null) {
                return false;
            }
        } else if (!responseType.equals(other.getResponseType())) {
            return false;
        }
        return true;
    }

    public Date getLastAttempt() {
        return lastAttempt;
    }

    public CharSequence getResponseContent() {
        // Decodes with the platform default charset and builds a new String on every call.
        return responseContent == null ? null : new String(responseContent);
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public boolean hasLastAttempt() {
        return lastAttempt != null;
    }

    public boolean hasResponseContent() {
        // A zero-length array counts as no content, the same as null.
        if ((responseContent != null) && (responseContent.length > 0)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplicative combination of the non-null members, seeded with 31
        int result = 31;
        // A present time replaces the seed rather than adding to it. For example, a time hashing
        // to 2 gives 62, which the body and type hashes then multiply when they are present.
        if (lastAttempt != null) {
            result = 31 * lastAttempt.hashCode();
        }
        if (responseContent != null) {
            result *= Arrays.hashCode(responseContent);
        }
        if (responseType != null) {
            result *= responseType.hashCode();
        }
        return result;
    }

    public void setLastAttempt(Date lastAttempt) {
        this.lastAttempt = lastAttempt;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show up in this result.
     */
    public void setResponseContent(byte[] responseContent) {
        this.responseContent = responseContent;
    }

    public void setResponseMimeType(String responseMimeType) {
        this.responseMimeType = responseMimeType;
    }

    public void setResponseTitle(String responseTitle) {
        this.responseTitle = responseTitle;
    }

    public void setResponseType(ResponseType responseType) {
        this.responseType = responseType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append(StringDecoder.get(2030));
        // The separator after the time is written only if the content section follows it.
        if (hasLastAttempt()) {
            sb.append("lastAttempt=");
            sb.append(lastAttempt);
            if (hasResponseContent()) {
                sb.append(", ");
            }
        }
        // The type is printed only together with content, so a result that has a type but no body
        // shows neither.
        if (hasResponseContent()) {
            sb.append("responseType=");
            sb.append(responseType);
            sb.append(", responseContent.length=");
            sb.append(responseContent.length);
            sb.append(", responseContent[");
            sb.append(getResponseContent());
            sb.append("]");
        }
        sb.append("]");
        return sb.toString();
    }

    public Date lastAttempt;
    public byte[] responseContent;
    public String responseMimeType;
    public String responseTitle;
    public ResponseType responseType;
}
