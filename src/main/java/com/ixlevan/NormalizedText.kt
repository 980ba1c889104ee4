/*
 * Stores text passed through TextNormalizer at construction. equals and hashCode normalize that
 * stored text once more and both use the resulting string, so instances whose normalized text
 * matches are equal and hash alike.
 */
package com.ixlevan

class NormalizedText(sequence: CharSequence) {

    /**
     * The table default is always replaced by the normalized sequence in init.
     */
    var text: CharSequence = StringTable.lookup(2998)
    val normalizer = TextNormalizer()

    init {
        text = normalizer.normalize(sequence)
    }

    fun normalizedBuilder(): StringBuilder {
        return normalizer.normalize(text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other == null)
            return false
        if (NormalizedText::class.java != other.javaClass)
            return false
        val builder = normalizedBuilder()
        val otherBuilder = (other as NormalizedText).normalizedBuilder()
        return builder.toString() == otherBuilder.toString()
    }

    override fun hashCode(): Int {
        return normalizedBuilder().toString().hashCode()
    }
}
