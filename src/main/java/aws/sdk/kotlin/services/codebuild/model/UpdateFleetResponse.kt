/*
 * Holds the result of a fleet update as one optional Fleet value, fixed once built. The companion
 * invoke runs a configuration block on a fresh Builder and builds it. copy instead starts a
 * Builder from an existing instance, so fields the block leaves alone carry over. Equality,
 * hashing and the text form all rest on the single fleet field.
 */
package aws.sdk.kotlin.services.codebuild.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateFleetResponse private constructor(builder: Builder) {
    public val fleet: Fleet? = builder.fleet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateFleetResponse(")
        append("fleet=$fleet")
        append(")")
    }

    override fun hashCode(): Int {
        // A null fleet hashes to 0, so two empty responses hash alike and also compare equal.
        var result = fleet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, so a subclass
        // instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as UpdateFleetResponse

        if (fleet != other.fleet) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateFleetResponse = Builder(this).apply(block).build()

    /**
     * Mutable staging area; build hands it whole to the private constructor, which reads each var
     * once into a val.
     */
    @SdkDsl
    public class Builder {
        public var fleet: Fleet? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateFleetResponse) : this() {
            this.fleet = x.fleet
        }

        @PublishedApi
        internal fun build(): UpdateFleetResponse = UpdateFleetResponse(this)

        // Replaces any fleet set earlier with one built from the nested block; nothing is merged
        // with the old value.
        public fun fleet(block: Fleet.Builder.() -> Unit) {
            this.fleet = Fleet.Builder().apply(block).build()
        }

        // Changes nothing and returns the same builder, because this class has no required field
        // to fill.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
