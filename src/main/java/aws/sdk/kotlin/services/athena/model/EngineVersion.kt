/*
 * Holds two optional engine version strings, one effective and one selected. Callers set them on a
 * Builder through the companion invoke or copy, and build freezes them into read-only properties
 * used by toString, hashCode and equals.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EngineVersion private constructor(builder: Builder) {
    /**
     * Nullable and unchecked, so a version object with neither string set still builds.
     */
    public val effectiveEngineVersion: String? = builder.effectiveEngineVersion
    public val selectedEngineVersion: String? = builder.selectedEngineVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EngineVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EngineVersion(")
        append("effectiveEngineVersion=$effectiveEngineVersion,")
        append("selectedEngineVersion=$selectedEngineVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = effectiveEngineVersion?.hashCode() ?: 0
        // With both strings null, the hash is 0. With only selectedEngineVersion set, it is 31 * 0
        // + that string's hash, which is just the string's hash.
        result = 31 * result + (selectedEngineVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EngineVersion

        // The two fields are compared separately, so objects with the same strings in swapped
        // fields are unequal.
        if (effectiveEngineVersion != other.effectiveEngineVersion) return false
        if (selectedEngineVersion != other.selectedEngineVersion) return false

        return true
    }

    /**
     * Starts from both current strings, applies the block, and returns a new object. The original
     * is not changed.
     */
    public fun copy(block: Builder.() -> Unit = {}): EngineVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var effectiveEngineVersion: String? = null
        public var selectedEngineVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: EngineVersion) : this() {
            this.effectiveEngineVersion = x.effectiveEngineVersion
            this.selectedEngineVersion = x.selectedEngineVersion
        }

        @PublishedApi
        internal fun build(): EngineVersion = EngineVersion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
