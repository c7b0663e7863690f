/*
 * Holds one optional Boolean flag, set through a Builder lambda. equals, hashCode and toString use
 * that flag only.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EbsConfiguration private constructor(builder: Builder) {
    /**
     * There are three states here: null means unset and is kept distinct from false.
     */
    public val ebsOptimized: Boolean? = builder.ebsOptimized

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EbsConfiguration(")
        append("ebsOptimized=$ebsOptimized")
        append(")")
    }

    override fun hashCode(): Int {
        // Null gives 0, while true and false use Boolean's hash, 1231 and 1237, so all three
        // states hash differently.
        var result = ebsOptimized?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EbsConfiguration

        // Null and false are unequal here.
        if (ebsOptimized != other.ebsOptimized) return false

        return true
    }

    /**
     * Without a block, the flag carries over unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): EbsConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ebsOptimized: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EbsConfiguration) : this() {
            // Copies the flag into the new builder.
            this.ebsOptimized = x.ebsOptimized
        }

        @PublishedApi
        internal fun build(): EbsConfiguration = EbsConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
