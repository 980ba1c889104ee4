/*
 * Builds the parameter map for an activation request. The base constructor seeds the map with the
 * activation type, the identifiers and the activation id. The constructor then adds, in order:
 * device info, a JSON array of auth methods, the base64 device key, listener headers, an optional
 * purpose JSON object and key parameters. putAuthMethods can also be called on its own and writes
 * nothing when the order list is empty. A JSONException from either step is rethrown as an
 * unchecked RuntimeException.
 */
package com.ixlevan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivationRequest
  extends ActivationRequestBase
{
  public ActivationRequest(CharSequence paramCharSequence, DeviceInfoReporter paramDeviceInfoReporter, String paramString, ActivationSettings paramActivationSettings, ActivationListener paramActivationListener, PurposeParam paramPurposeParam, TextOptions paramTextOptions)
  {
    super(CipherParams.ACTIVATION_TYPE, paramCharSequence, paramString, null, paramActivationSettings.activationId, paramTextOptions);
    QueryStringBuilder.addAllParams(this.params, paramDeviceInfoReporter.infoParams);
    try
    {
      // The method order list drives iteration, so the JSON array follows that order, and the map
      // is only consulted by name.
      putAuthMethods(this.params, (HashMap)paramActivationSettings.methodMap, (ArrayList)paramActivationSettings.methodOrder);
      QueryStringBuilder.addParam(this.params, CipherParams.ENCODED_DEVICE_KEY, Base64Encoder.encode(paramActivationSettings.deviceKey));
      addHeaders(paramActivationListener, this.params);
      String str;
      if (paramPurposeParam == null)
      {
        // With no purpose, str stays null and is still handed to addParam under PURPOSE_JSON.
        str = null;
      }
      else
      {
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put(CipherParams.PURPOSE_FIELD, paramPurposeParam.value);
        str = localJSONObject.toString();
      }
      QueryStringBuilder.addParam((Map)this.params, CipherParams.PURPOSE_JSON, (CharSequence)str);
      KeyParamWriter.addKeyParams(this.params, paramActivationSettings.keyInfo, paramActivationSettings.keyMaterial);
      return;
    }
    catch (JSONException localJSONException)
    {
      throw new RuntimeException(localJSONException);
    }
  }
  
  public static void putAuthMethods(Map paramMap, HashMap paramHashMap, ArrayList paramArrayList)
    throws JSONException
  {
    if (!paramArrayList.isEmpty())
    {
      JSONArray localJSONArray = new JSONArray();
      Iterator localIterator = paramArrayList.iterator();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        // Every name in the order list needs an entry in the map; a missing one leaves
        // localMethodInfo null, and the next getter call throws NullPointerException.
        MethodInfo localMethodInfo = (MethodInfo)paramHashMap.get(str);
        JSONObject localJSONObject = new JSONObject();
        localJSONObject.put(CipherParams.methodNameKey(), str);
        localJSONObject.put(CipherParams.PUBLIC_KEY, Base64Encoder.encode(localMethodInfo.getPublicKeyBytes()));
        localJSONObject.put(CipherParams.KEY_HANDLE, Base64Encoder.encode(localMethodInfo.getKeyHandleBytes()));
        localJSONArray.put(localJSONObject);
      }
      // The whole array goes in as a single string parameter, one object per method holding its
      // name and its base64 public key and key handle.
      QueryStringBuilder.addParam(paramMap, CipherParams.authMethodsKey(), localJSONArray.toString());
      return;
    }
  }
}
