/*
 * Pairs an optional ChallengeType with an optional version string as an immutable value built
 * through Builder. Unlike nested model fields, type has no builder lambda and is assigned
 * directly, for example from ChallengeType.fromValue. copy keeps whichever of the two fields its
 * lambda leaves alone.
 */
package aws.sdk.kotlin.services.rekognition.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Challenge private constructor(builder: Builder) {
    public val type: ChallengeType? = builder.type
    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Challenge = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Challenge(")
        append("type=$type,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // With type null and version set, the hash reduces to 31*0 + version.hashCode(), which is
        // the string's own hash.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Challenge

        // SdkUnknown is a data class, so two types wrapping the same string compare equal here.
        if (type != other.type) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Challenge = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var type: ChallengeType? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        // Both fields are copied by reference; strings are immutable, so sharing them between
        // instances is harmless.
        @PublishedApi
        internal constructor(x: Challenge) : this() {
            this.type = x.type
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): Challenge = Challenge(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
