/*
 * Immutable model holding one optional S3AclOption, built through a DSL Builder. invoke and copy
 * both run a block on a Builder and then call build; copy first seeds the Builder from an existing
 * instance, so fields the block leaves unset keep their old values.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor leaves the companion invoke and copy as the only ways to create an
 * instance.
 */
public class AclConfiguration private constructor(builder: Builder) {
    public val s3AclOption: S3AclOption? = builder.s3AclOption

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AclConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AclConfiguration(")
        append("s3AclOption=$s3AclOption")
        append(")")
    }

    override fun hashCode(): Int {
        // A null option hashes to 0, consistent with equals treating two null options as equal.
        var result = s3AclOption?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AclConfiguration

        if (s3AclOption != other.s3AclOption) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AclConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var s3AclOption: S3AclOption? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AclConfiguration) : this() {
            this.s3AclOption = x.s3AclOption
        }

        @PublishedApi
        internal fun build(): AclConfiguration = AclConfiguration(this)

        // Returns the builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
