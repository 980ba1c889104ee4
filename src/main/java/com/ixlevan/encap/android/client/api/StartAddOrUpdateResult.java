/*
 * Extends the start-authentication result with a list of auth methods for activation. That list
 * takes part in equality, hashing and the text form. The constructor gives the parent an
 * AuthenticationInfo whose three arguments are all null. toString wraps membersToString, which
 * appends the list and the inherited server-configured methods after the parent's members.
 */
package com.ixlevan.encap.android.client.api;

import com.ixlevan.AuthenticationInfo;

import strings.StringDecoder;

import java.util.List;

public class StartAddOrUpdateResult extends StartAuthenticationResult {

    public StartAddOrUpdateResult() {
        super(new AuthenticationInfo(null, null, null));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof StartAddOrUpdateResult)) {
            return false;
        }
        StartAddOrUpdateResult other = (StartAddOrUpdateResult) obj;
        if (authMethodsForActivation == null) {
            if (other.getAuthMethodsForActivation() != null) {
                return false;
            }
        } else if (!authMethodsForActivation.equals(other.getAuthMethodsForActivation())) {
            return false;
        }
        // The parent's comparison decides only after the list has matched.
        return super.equals(other);
    }

    public List getAuthMethodsForActivation() {
        return authMethodsForActivation;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // With no list, the parent hash is squared; for example, a parent hash of 5 gives 25,
        // while a list hashing to 3 would give 15.
        if (authMethodsForActivation != null) {
            result *= authMethodsForActivation.hashCode();
        } else {
            result *= super.hashCode();
        }
        return result;
    }

    @Override
    public CharSequence membersToString() {
        // Builds on the parent's text, then adds the list and the server-configured methods. The
        // list prints as null when it is unset.
        return new StringBuilder().append(super.membersToString()).append(StringDecoder.get(1600)).append(getAuthMethodsForActivation())
                .append(", serverConfiguredAuthMethods=").append(getServerConfiguredAuthMethods());
    }

    public void setAuthMethodsForActivation(List authMethodsForActivation) {
        this.authMethodsForActivation = authMethodsForActivation;
    }

    @Override
    public String toString() {
        return new StringBuilder().append(getClass().getName()).append("[").append(membersToString()).append("]").toString();
    }

    public List authMethodsForActivation;
}
