/*
 * Holds one entry of a state machine listing: creation time, name, identifier and type, all
 * optional. A Builder collects values, and build passes it to the private constructor, which reads
 * each field once. copy restarts from an existing instance. Equality, hashing and text output
 * cover the four fields in declaration order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class StateMachineListItem private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val name: String? = builder.name
    public val stateMachineArn: String? = builder.stateMachineArn
    /**
     * The type is the sealed StateMachineType, so equals follows that class's rules here, such as
     * the SdkUnknown data class comparing by its value.
     */
    public val type: StateMachineType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StateMachineListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StateMachineListItem(")
        append("creationDate=$creationDate,")
        append("name=$name,")
        append("stateMachineArn=$stateMachineArn,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Four-field fold with multiplier 31 and null as 0; Int arithmetic wraps on overflow, so
        // results can be negative.
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (stateMachineArn?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StateMachineListItem

        if (creationDate != other.creationDate) return false
        if (name != other.name) return false
        if (stateMachineArn != other.stateMachineArn) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Fields not assigned in the block keep this instance's values, and assigning null in the
     * block clears one.
     */
    public fun copy(block: Builder.() -> Unit = {}): StateMachineListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null
        public var name: String? = null
        public var stateMachineArn: String? = null
        public var type: StateMachineType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StateMachineListItem) : this() {
            this.creationDate = x.creationDate
            this.name = x.name
            this.stateMachineArn = x.stateMachineArn
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): StateMachineListItem = StateMachineListItem(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
