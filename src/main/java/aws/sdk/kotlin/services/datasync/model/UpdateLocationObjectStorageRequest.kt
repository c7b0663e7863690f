/*
 * Holds an immutable request of three optional values: a list of agent ARNs, a locationArn and a
 * subdirectory. A Builder filled in a lambda via invoke or copy supplies the values, and build()
 * reads them into read-only properties. equals and hashCode use all three fields.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationObjectStorageRequest private constructor(builder: Builder) {
    public val agentArns: List<String>? = builder.agentArns
    public val locationArn: String? = builder.locationArn
    public val subdirectory: String? = builder.subdirectory

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateLocationObjectStorageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateLocationObjectStorageRequest(")
        append("agentArns=$agentArns,")
        append("locationArn=$locationArn,")
        append("subdirectory=$subdirectory")
        append(")")
    }

    /**
     * Starts from the list's own content-based hash and folds in the two strings with multiplier
     * 31, and a null counts as 0. For example, with only subdirectory set, hashing to h, the
     * result is h.
     */
    override fun hashCode(): Int {
        var result = agentArns?.hashCode() ?: 0
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateLocationObjectStorageRequest

        // List equality is element by element and in order, so [a, b] and [b, a] are unequal. A
        // null list differs from an empty one.
        if (agentArns != other.agentArns) return false
        if (locationArn != other.locationArn) return false
        if (subdirectory != other.subdirectory) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateLocationObjectStorageRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // The list is stored as the caller passes it. The built request refers to that same list
        // object.
        public var agentArns: List<String>? = null
        public var locationArn: String? = null
        public var subdirectory: String? = null

        @PublishedApi
        internal constructor()

        // Copies the list reference and the two strings, so copy keeps any field its block does
        // not assign.
        @PublishedApi
        internal constructor(x: UpdateLocationObjectStorageRequest) : this() {
            this.agentArns = x.agentArns
            this.locationArn = x.locationArn
            this.subdirectory = x.subdirectory
        }

        @PublishedApi
        internal fun build(): UpdateLocationObjectStorageRequest = UpdateLocationObjectStorageRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
