/*
 * Bundles a seed, salt, ciphertext and MAC with a Key2 in a base flagged true, passing each array
 * through ArrayUtil.cloneBytes both when stored and in its getter. The fields are also public.
 */
package com.ixlevan;

public final class ProtectedPayload extends KeyParametersBase {
   public final byte[] seed;
   public final byte[] salt;
   public final byte[] ciphertext;
   public final byte[] mac;

   /**
    * The arguments map in order to seed, salt, ciphertext and mac, while the getters are declared
    * in another order, so match them by name.
    */
   public ProtectedPayload(final Key2 key2, final byte[] array, final byte[] array2, final byte[] array3, final byte[] array4) {
      super(true, key2);
      this.seed = ArrayUtil.cloneBytes(array);
      this.salt = ArrayUtil.cloneBytes(array2);
      this.ciphertext = ArrayUtil.cloneBytes(array3);
      this.mac = ArrayUtil.cloneBytes(array4);
   }

   public final byte[] getMac() {
      return ArrayUtil.cloneBytes(this.mac);
   }

   public final byte[] getSalt() {
      return ArrayUtil.cloneBytes(this.salt);
   }

   public final byte[] getCiphertext() {
      return ArrayUtil.cloneBytes(this.ciphertext);
   }

   public final byte[] getSeed() {
      return ArrayUtil.cloneBytes(this.seed);
   }
}
