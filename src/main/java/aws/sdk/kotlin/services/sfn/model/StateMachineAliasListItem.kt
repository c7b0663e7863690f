/*
 * Holds one entry of an alias listing: a creation time and an alias identifier, both optional. The
 * Builder collects values, and build hands the Builder to the private constructor, which copies
 * them. copy reuses the same path, starting from an existing instance's values.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StateMachineAliasListItem private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val stateMachineAliasArn: String? = builder.stateMachineAliasArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StateMachineAliasListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StateMachineAliasListItem(")
        append("creationDate=$creationDate,")
        append("stateMachineAliasArn=$stateMachineAliasArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Two-field fold with multiplier 31 and null as 0; with creationDate null and
        // stateMachineAliasArn "a", the result is 31*0+97 = 97.
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (stateMachineAliasArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means only objects of exactly
        // this class can be equal.
        if (other == null || this::class != other::class) return false

        other as StateMachineAliasListItem

        if (creationDate != other.creationDate) return false
        if (stateMachineAliasArn != other.stateMachineAliasArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StateMachineAliasListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null
        public var stateMachineAliasArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StateMachineAliasListItem) : this() {
            this.creationDate = x.creationDate
            this.stateMachineAliasArn = x.stateMachineAliasArn
        }

        @PublishedApi
        internal fun build(): StateMachineAliasListItem = StateMachineAliasListItem(this)

        // Returns the same builder unchanged; build does not call it here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
