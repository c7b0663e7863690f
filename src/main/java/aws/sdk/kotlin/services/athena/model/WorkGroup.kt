/*
 * Describes one work group as an immutable value: a nested configuration, a creation time, a
 * description, an identityCenterApplicationArn string, a name and a state, all nullable. A Builder
 * collects the fields inside a lambda, and build() hands it to the private constructor, which
 * copies each into a val. copy() seeds the builder from an existing instance, and the
 * configuration block function builds the nested value in place. equals, hashCode and toString all
 * cover the six fields in the same order.
 */
package aws.sdk.kotlin.services.athena.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class WorkGroup private constructor(builder: Builder) {
    public val configuration: WorkGroupConfiguration? = builder.configuration
    public val creationTime: Instant? = builder.creationTime
    public val description: String? = builder.description
    public val identityCenterApplicationArn: String? = builder.identityCenterApplicationArn
    public val name: String? = builder.name
    public val state: WorkGroupState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WorkGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkGroup(")
        append("configuration=$configuration,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("identityCenterApplicationArn=$identityCenterApplicationArn,")
        append("name=$name,")
        append("state=$state")
        append(")")
    }

    /**
     * Six fields are folded with multiplier 31, so the first field's hash is multiplied by 31 five
     * times and may wrap on Int overflow; with only name = "a" set, the result is 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        var result = configuration?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (identityCenterApplicationArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality depends on the nested configuration's own equals, so two work groups with equal
     * names still differ if any configuration field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WorkGroup

        if (configuration != other.configuration) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (identityCenterApplicationArn != other.identityCenterApplicationArn) return false
        if (name != other.name) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Passing no lambda returns a separate instance equal to this one; its nested configuration is
     * the same object, not a copy.
     */
    public fun copy(block: Builder.() -> Unit = {}): WorkGroup = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configuration: WorkGroupConfiguration? = null
        public var creationTime: Instant? = null
        public var description: String? = null
        public var identityCenterApplicationArn: String? = null
        public var name: String? = null
        public var state: WorkGroupState? = null

        @PublishedApi
        internal constructor()

        // Copies references only, so the original and the builder share the nested configuration
        // and creation time objects.
        @PublishedApi
        internal constructor(x: WorkGroup) : this() {
            this.configuration = x.configuration
            this.creationTime = x.creationTime
            this.description = x.description
            this.identityCenterApplicationArn = x.identityCenterApplicationArn
            this.name = x.name
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): WorkGroup = WorkGroup(this)

        // Builds a new WorkGroupConfiguration from an empty builder and replaces the current one,
        // so calling this inside copy() drops all previously held configuration values that the
        // block does not set again.
        public fun configuration(block: WorkGroupConfiguration.Builder.() -> Unit) {
            this.configuration = WorkGroupConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
