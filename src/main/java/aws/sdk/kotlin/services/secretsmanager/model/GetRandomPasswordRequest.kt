/*
 * Immutable set of optional options for a random-password request: a string of characters to
 * exclude, six Boolean flags and a Long length. Values move from the Builder into the private
 * constructor, back into a Builder in copy, and through toString, hashCode and equals in one fixed
 * order. No defaults or range checks are applied here, and any field left unset stays null.
 */
package aws.sdk.kotlin.services.secretsmanager.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetRandomPasswordRequest private constructor(builder: Builder) {
    public val excludeCharacters: String? = builder.excludeCharacters
    public val excludeLowercase: Boolean? = builder.excludeLowercase
    public val excludeNumbers: Boolean? = builder.excludeNumbers
    public val excludePunctuation: Boolean? = builder.excludePunctuation
    public val excludeUppercase: Boolean? = builder.excludeUppercase
    public val includeSpace: Boolean? = builder.includeSpace
    /**
     * Long, not Int; nothing here bounds it, so zero, negative or very large values pass through
     * unchanged.
     */
    public val passwordLength: Long? = builder.passwordLength
    public val requireEachIncludedType: Boolean? = builder.requireEachIncludedType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetRandomPasswordRequest = Builder().apply(block).build()
    }

    /**
     * Nothing is redacted here; excludeCharacters is printed as is.
     */
    override fun toString(): String = buildString {
        append("GetRandomPasswordRequest(")
        append("excludeCharacters=$excludeCharacters,")
        append("excludeLowercase=$excludeLowercase,")
        append("excludeNumbers=$excludeNumbers,")
        append("excludePunctuation=$excludePunctuation,")
        append("excludeUppercase=$excludeUppercase,")
        append("includeSpace=$includeSpace,")
        append("passwordLength=$passwordLength,")
        append("requireEachIncludedType=$requireEachIncludedType")
        append(")")
    }

    override fun hashCode(): Int {
        // Null contributes 0 at each step. With only passwordLength = 32 set, the result stays 0
        // through includeSpace, becomes 31*0+32 = 32 at passwordLength (a Long that small hashes
        // to itself) and 31*32+0 = 992 after the null requireEachIncludedType.
        var result = excludeCharacters?.hashCode() ?: 0
        result = 31 * result + (excludeLowercase?.hashCode() ?: 0)
        result = 31 * result + (excludeNumbers?.hashCode() ?: 0)
        result = 31 * result + (excludePunctuation?.hashCode() ?: 0)
        result = 31 * result + (excludeUppercase?.hashCode() ?: 0)
        result = 31 * result + (includeSpace?.hashCode() ?: 0)
        result = 31 * result + (passwordLength?.hashCode() ?: 0)
        result = 31 * result + (requireEachIncludedType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetRandomPasswordRequest

        if (excludeCharacters != other.excludeCharacters) return false
        // Null and false differ: a request with excludeLowercase = false does not equal one that
        // leaves it unset.
        if (excludeLowercase != other.excludeLowercase) return false
        if (excludeNumbers != other.excludeNumbers) return false
        if (excludePunctuation != other.excludePunctuation) return false
        if (excludeUppercase != other.excludeUppercase) return false
        if (includeSpace != other.includeSpace) return false
        if (passwordLength != other.passwordLength) return false
        if (requireEachIncludedType != other.requireEachIncludedType) return false

        return true
    }

    /**
     * copy keeps every option not touched in the block; e.g. copy { passwordLength = 16 } changes
     * only the length.
     */
    public fun copy(block: Builder.() -> Unit = {}): GetRandomPasswordRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Builder fields mirror the class one to one and all start null.
        public var excludeCharacters: String? = null
        public var excludeLowercase: Boolean? = null
        public var excludeNumbers: Boolean? = null
        public var excludePunctuation: Boolean? = null
        public var excludeUppercase: Boolean? = null
        public var includeSpace: Boolean? = null
        public var passwordLength: Long? = null
        public var requireEachIncludedType: Boolean? = null

        @PublishedApi
        internal constructor()

        // Must list all eight properties, or copy would reset the missing one to null.
        @PublishedApi
        internal constructor(x: GetRandomPasswordRequest) : this() {
            this.excludeCharacters = x.excludeCharacters
            this.excludeLowercase = x.excludeLowercase
            this.excludeNumbers = x.excludeNumbers
            this.excludePunctuation = x.excludePunctuation
            this.excludeUppercase = x.excludeUppercase
            this.includeSpace = x.includeSpace
            this.passwordLength = x.passwordLength
            this.requireEachIncludedType = x.requireEachIncludedType
        }

        @PublishedApi
        internal fun build(): GetRandomPasswordRequest = GetRandomPasswordRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
