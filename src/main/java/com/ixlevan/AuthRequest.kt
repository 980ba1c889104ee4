/*
 * Holds the inputs for one authentication request: the fixed options plus challenge, user, origin,
 * token and method fields that are filled in after construction. Equality and hashing use only
 * options, userId and tag, so two requests that differ only in challenge or token compare equal.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.AuthMethod
import com.ixlevan.encap.android.client.api.EncapToken
import java.util.Objects

class AuthRequest(val options : RequestOptions?) {
    var challenge: String? = null
    var userId: String? = null
    var requestInfo : RequestInfo? = null
    var origin: String? = null
    var description : CharSequence? = null
    var tag: String = Constants.version
    var token: EncapToken? = null
    var authMethod: AuthMethod? = null

    override fun toString(): String {
        val simpleName: String  = AuthRequest::class.java.simpleName
        val tokenString = StringConstants.requestInfoLabel()
        var optionsText: String
        // Options text is added only when options exist and display a non-empty value; otherwise
        // the brackets hold just the request info part.
        if( options != null &&  options.displayValue().length != 0) {
            optionsText =  StringConstants.optionsLabel()  + "="  + options.displayValue()  + StringTable.decoder.decode(3451)
        } else {
            optionsText = ""
        }
        return simpleName + "[" + tokenString + "=" + requestInfo + StringTable.decoder.decode(3451) + optionsText + "]"
    }
    override fun equals(aObj: Any?): Boolean {
        if (this === aObj) {
            return true
        }
        if (aObj == null) {
            return false
        }
        if (this.javaClass != aObj.javaClass) {
            return false
        }
        val b: AuthRequest = aObj as AuthRequest
        if (b.userId == userId) {
            if (options == b.options && b.tag == tag) {
                return true
            }
        }
        return false
    }

    override public fun hashCode(): Int {
        // Hashes exactly the three fields that equals compares, so equal requests always produce
        // the same hash.
        return Objects.hash(options, userId, tag)
    }

}
