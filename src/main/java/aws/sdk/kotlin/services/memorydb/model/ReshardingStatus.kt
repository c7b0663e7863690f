/*
 * Carries resharding progress as one optional SlotMigration, which the Builder assembles and which
 * is read-only once built. invoke starts from an empty builder and copy starts from this
 * instance's value; each then applies the caller's block and builds.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReshardingStatus private constructor(builder: Builder) {
    public val slotMigration: SlotMigration? = builder.slotMigration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ReshardingStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReshardingStatus(")
        append("slotMigration=$slotMigration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null slotMigration hashes to 0, which matches equals, since equals treats two null
        // values as equal.
        var result = slotMigration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ReshardingStatus

        if (slotMigration != other.slotMigration) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ReshardingStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var slotMigration: SlotMigration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ReshardingStatus) : this() {
            this.slotMigration = x.slotMigration
        }

        @PublishedApi
        internal fun build(): ReshardingStatus = ReshardingStatus(this)

        // Each call builds a new SlotMigration and overwrites the field, so calling it twice keeps
        // only the second result.
        public fun slotMigration(block: SlotMigration.Builder.() -> Unit) {
            this.slotMigration = SlotMigration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
