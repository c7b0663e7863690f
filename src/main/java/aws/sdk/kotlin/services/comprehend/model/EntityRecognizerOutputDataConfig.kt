/*
 * Wraps one optional output prefix in an immutable value built through a Builder, with equals,
 * hashCode and toString all based on that one field.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EntityRecognizerOutputDataConfig private constructor(builder: Builder) {
    /**
     * Not validated in any way; any string, or null, is kept as given.
     */
    public val flywheelStatsS3Prefix: String? = builder.flywheelStatsS3Prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EntityRecognizerOutputDataConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EntityRecognizerOutputDataConfig(")
        append("flywheelStatsS3Prefix=$flywheelStatsS3Prefix")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the prefix's own hash, or 0 when it is null.
        var result = flywheelStatsS3Prefix?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EntityRecognizerOutputDataConfig

        if (flywheelStatsS3Prefix != other.flywheelStatsS3Prefix) return false

        return true
    }

    /**
     * copy with an empty block returns a new instance equal to this one; assigning null in the
     * block clears the prefix.
     */
    public fun copy(block: Builder.() -> Unit = {}): EntityRecognizerOutputDataConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var flywheelStatsS3Prefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EntityRecognizerOutputDataConfig) : this() {
            this.flywheelStatsS3Prefix = x.flywheelStatsS3Prefix
        }

        @PublishedApi
        internal fun build(): EntityRecognizerOutputDataConfig = EntityRecognizerOutputDataConfig(this)

        // The single field is optional, so nothing is filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
