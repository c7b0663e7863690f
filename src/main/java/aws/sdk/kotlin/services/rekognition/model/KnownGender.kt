/*
 * Wraps one nullable KnownGenderType value, with equality, hashing and printing based on it.
 * Invoke builds a new instance from a configured Builder, and copy does the same starting from an
 * existing instance.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KnownGender private constructor(builder: Builder) {
    public val type: KnownGenderType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KnownGender = Builder().apply(block).build()
    }

    /**
     * Prints the type through its own toString, so a wrapped SdkUnknown("x") shows as
     * KnownGender(type=SdkUnknown(x)).
     */
    override fun toString(): String = buildString {
        append("KnownGender(")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        return result
    }

    /**
     * Relies on KnownGenderType equality; SdkUnknown is a data class, so two SdkUnknown entries
     * with the same string compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KnownGender

        if (type != other.type) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): KnownGender = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: KnownGenderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: KnownGender) : this() {
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): KnownGender = KnownGender(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
