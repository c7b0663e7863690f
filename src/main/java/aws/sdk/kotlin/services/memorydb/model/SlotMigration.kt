/*
 * Reports progress as one optional Double, set by the Builder and unchanged once created. invoke
 * and copy both pass through a Builder, and equality and hashing use only progressPercentage.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SlotMigration private constructor(builder: Builder) {
    /**
     * Nothing here checks the range, so any Double, including negative values, is stored as given.
     */
    public val progressPercentage: Double? = builder.progressPercentage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SlotMigration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SlotMigration(")
        append("progressPercentage=$progressPercentage")
        append(")")
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, and so does progressPercentage = 0.0, so the two share a hash
        // code; equals still tells them apart.
        var result = progressPercentage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SlotMigration

        if (progressPercentage != other.progressPercentage) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): SlotMigration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var progressPercentage: Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SlotMigration) : this() {
            this.progressPercentage = x.progressPercentage
        }

        @PublishedApi
        internal fun build(): SlotMigration = SlotMigration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
