/*
 * Names an activity by a name and a version, and both are guaranteed non-null once built. As with
 * the other models here, invoke and copy run a block on a Builder and build hands that Builder to
 * the private constructor. The constructor rejects a missing name or version.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ActivityType private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's name is
     * still null, so build fails instead of returning a partial object.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val version: String = requireNotNull(builder.version) { "A non-null value must be provided for version" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ActivityType = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ActivityType(")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so no null fallback is needed here.
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActivityType

        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ActivityType = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ActivityType) : this() {
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): ActivityType = ActivityType(this)

        // Fills an unset name or version with an empty string so that a later build passes the
        // requireNotNull checks instead of throwing.
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (version == null) version = ""
            return this
        }
    }
}
