/*
 * Describes one instance as an immutable value: its identifiers, its instance type and an optional
 * InstanceStatus. All six fields start null in the Builder and are read once by the private
 * constructor when build runs, so any field the caller never sets stays null. status can be
 * assigned directly or built from a lambda; the other five are plain strings. equals, hashCode and
 * toString walk the fields in the same order, ec2InstanceId first and status last.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Instance private constructor(builder: Builder) {
    public val ec2InstanceId: String? = builder.ec2InstanceId
    public val id: String? = builder.id
    public val instanceFleetId: String? = builder.instanceFleetId
    public val instanceGroupId: String? = builder.instanceGroupId
    public val instanceType: String? = builder.instanceType
    public val status: InstanceStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Instance = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Instance(")
        append("ec2InstanceId=$ec2InstanceId,")
        append("id=$id,")
        append("instanceFleetId=$instanceFleetId,")
        append("instanceGroupId=$instanceGroupId,")
        append("instanceType=$instanceType,")
        append("status=$status")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so field
     * order matters. With only id set to "a", its 97 passes through four more steps and becomes 97
     * * 31^4 = 89581537.
     */
    override fun hashCode(): Int {
        var result = ec2InstanceId?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (instanceFleetId?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupId?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Instance

        if (ec2InstanceId != other.ec2InstanceId) return false
        if (id != other.id) return false
        if (instanceFleetId != other.instanceFleetId) return false
        if (instanceGroupId != other.instanceGroupId) return false
        if (instanceType != other.instanceType) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Instance = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var ec2InstanceId: String? = null
        public var id: String? = null
        public var instanceFleetId: String? = null
        public var instanceGroupId: String? = null
        public var instanceType: String? = null
        public var status: InstanceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Instance) : this() {
            this.ec2InstanceId = x.ec2InstanceId
            this.id = x.id
            this.instanceFleetId = x.instanceFleetId
            this.instanceGroupId = x.instanceGroupId
            this.instanceType = x.instanceType
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Instance = Instance(this)

        // Replaces any status already set with one built from an empty InstanceStatus builder; the
        // lambda does not see the previous status.
        public fun status(block: InstanceStatus.Builder.() -> kotlin.Unit) {
            this.status = InstanceStatus.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
