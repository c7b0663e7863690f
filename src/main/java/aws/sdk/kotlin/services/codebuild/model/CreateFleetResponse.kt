/*
 * Immutable response holding a single optional Fleet, built through its Builder via the companion
 * invoke or copy(). Equality, hashing and text form all reduce to that one field.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateFleetResponse private constructor(builder: Builder) {
    public val fleet: Fleet? = builder.fleet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateFleetResponse(")
        append("fleet=$fleet")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is just the fleet's hash, or 0 when the fleet is null.
        var result = fleet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateFleetResponse

        // Two responses are equal exactly when their fleets are equal or both null.
        if (fleet != other.fleet) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateFleetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fleet: Fleet? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateFleetResponse) : this() {
            this.fleet = x.fleet
        }

        @PublishedApi
        internal fun build(): CreateFleetResponse = CreateFleetResponse(this)

        // Builds a new Fleet from an empty Fleet builder and replaces any fleet set before.
        public fun fleet(block: Fleet.Builder.() -> Unit) {
            this.fleet = Fleet.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
