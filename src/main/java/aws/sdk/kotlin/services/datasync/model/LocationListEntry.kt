/*
 * Pairs a location ARN with its URI in an immutable object whose fields are both optional, made by
 * running a block against a Builder through the companion invoke or copy. Equality demands the
 * same runtime class and matching strings. The hash starts from locationArn and folds in
 * locationUri with a factor of 31, with a null counting as 0.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LocationListEntry private constructor(builder: Builder) {
    public val locationArn: String? = builder.locationArn
    public val locationUri: String? = builder.locationUri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LocationListEntry = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LocationListEntry(")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri")
        append(")")
    }

    override fun hashCode(): Int {
        var result = locationArn?.hashCode() ?: 0
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing KClass rather than using is keeps equality symmetric: an object of any other
        // class never matches, even one that shares these fields.
        if (other == null || this::class != other::class) return false

        other as LocationListEntry

        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): LocationListEntry = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var locationArn: String? = null
        public var locationUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LocationListEntry) : this() {
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
        }

        @PublishedApi
        internal fun build(): LocationListEntry = LocationListEntry(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
