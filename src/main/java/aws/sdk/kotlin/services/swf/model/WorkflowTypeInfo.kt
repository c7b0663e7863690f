/*
 * Describes a registered workflow type by its creation and deprecation Instants, description,
 * registration status and WorkflowType, all optional. A Builder collects these, with workflowType
 * also buildable from a nested WorkflowType lambda, and build() turns it into the immutable
 * object. copy seeds a new Builder from an existing object, so only changed fields need setting.
 * equals and hashCode compare all five fields.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class WorkflowTypeInfo private constructor(builder: Builder) {
    public val creationDate: Instant? = builder.creationDate
    public val deprecationDate: Instant? = builder.deprecationDate
    public val description: String? = builder.description
    public val status: RegistrationStatus? = builder.status
    public val workflowType: WorkflowType? = builder.workflowType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WorkflowTypeInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WorkflowTypeInfo(")
        append("creationDate=$creationDate,")
        append("deprecationDate=$deprecationDate,")
        append("description=$description,")
        append("status=$status,")
        append("workflowType=$workflowType")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, or 0 for
        // null, so swapping values between fields usually changes the hash.
        var result = creationDate?.hashCode() ?: 0
        result = 31 * result + (deprecationDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (workflowType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or any other class returns false before the cast.
        if (other == null || this::class != other::class) return false

        other as WorkflowTypeInfo

        if (creationDate != other.creationDate) return false
        if (deprecationDate != other.deprecationDate) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (workflowType != other.workflowType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WorkflowTypeInfo = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var creationDate: Instant? = null
        public var deprecationDate: Instant? = null
        public var description: String? = null
        public var status: RegistrationStatus? = null
        public var workflowType: WorkflowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: WorkflowTypeInfo) : this() {
            this.creationDate = x.creationDate
            this.deprecationDate = x.deprecationDate
            this.description = x.description
            this.status = x.status
            this.workflowType = x.workflowType
        }

        @PublishedApi
        internal fun build(): WorkflowTypeInfo = WorkflowTypeInfo(this)

        // Builds a new WorkflowType from the lambda and replaces any earlier one.
        public fun workflowType(block: WorkflowType.Builder.() -> Unit) {
            this.workflowType = WorkflowType.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
