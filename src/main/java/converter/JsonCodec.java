/*
 * Declares reading an Object from a BufferedSource and converting Objects to and from String.
 */
package converter;

import okio.BufferedSource;

public interface JsonCodec {

  Object read(BufferedSource source);

  String serialize(Object value);

  Object parse(String value);

}
