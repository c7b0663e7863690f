/*
 * Holds one entry of a version listing: a creation time and a version identifier, both optional.
 * Values move from a Builder into the immutable instance through the private constructor. copy
 * moves them back into a new Builder so a caller can change some and rebuild.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StateMachineVersionListItem private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val stateMachineVersionArn: String? = builder.stateMachineVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StateMachineVersionListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StateMachineVersionListItem(")
        append("creationDate=$creationDate,")
        append("stateMachineVersionArn=$stateMachineVersionArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = creationDate?.hashCode() ?: 0
        // With creationDate null and stateMachineVersionArn "a", the fold gives 31*0+97 = 97.
        result = 31 * result + (stateMachineVersionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null, or an object of any other class, fails here before the cast below.
        if (other == null || this::class != other::class) return false

        other as StateMachineVersionListItem

        if (creationDate != other.creationDate) return false
        if (stateMachineVersionArn != other.stateMachineVersionArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): StateMachineVersionListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null
        public var stateMachineVersionArn: String? = null

        @PublishedApi
        internal constructor()

        // Copies both fields so that copy starts from this item's current values.
        @PublishedApi
        internal constructor(x: StateMachineVersionListItem) : this() {
            this.creationDate = x.creationDate
            this.stateMachineVersionArn = x.stateMachineVersionArn
        }

        @PublishedApi
        internal fun build(): StateMachineVersionListItem = StateMachineVersionListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
