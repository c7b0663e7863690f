/*
 * Holds the details of one operation: ID, type, status, owner account, error code and message,
 * creation and update times, and a map of targets keyed by OperationTargetType. All nine fields
 * are nullable, and the private constructor reads them once from the Builder, which is reached
 * through invoke or copy. equals and hashCode fold in every field in declaration order, so two
 * operations compare equal only when all nine match.
 */
package aws.sdk.kotlin.services.servicediscovery.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class Operation private constructor(builder: Builder) {
    public val createDate: Instant? = builder.createDate
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage
    public val id: String? = builder.id
    public val ownerAccount: String? = builder.ownerAccount
    public val status: OperationStatus? = builder.status
    /**
     * The keys are OperationTargetType values. Map equality ignores entry order, so two maps with
     * the same pairs added in different orders compare equal.
     */
    public val targets: Map<OperationTargetType, String>? = builder.targets
    public val type: OperationType? = builder.type
    public val updateDate: Instant? = builder.updateDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Operation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Operation(")
        append("createDate=$createDate,")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage,")
        append("id=$id,")
        append("ownerAccount=$ownerAccount,")
        append("status=$status,")
        append("targets=$targets,")
        append("type=$type,")
        append("updateDate=$updateDate")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash starts from createDate, so an operation with every field null hashes to 0.
        var result = createDate?.hashCode() ?: 0
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (ownerAccount?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // A map's hash is the sum of its entry hashes, so it does not depend on insertion order
        // either.
        result = 31 * result + (targets?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (updateDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Operation

        if (createDate != other.createDate) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (id != other.id) return false
        if (ownerAccount != other.ownerAccount) return false
        // status and type are compared through their own equals. For the SdkUnknown case, that is
        // data-class equality on the wrapped string.
        if (status != other.status) return false
        if (targets != other.targets) return false
        if (type != other.type) return false
        if (updateDate != other.updateDate) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): Operation = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createDate: Instant? = null
        public var errorCode: String? = null
        public var errorMessage: String? = null
        public var id: String? = null
        public var ownerAccount: String? = null
        public var status: OperationStatus? = null
        public var targets: Map<OperationTargetType, String>? = null
        public var type: OperationType? = null
        public var updateDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Operation) : this() {
            this.createDate = x.createDate
            this.errorCode = x.errorCode
            this.errorMessage = x.errorMessage
            this.id = x.id
            this.ownerAccount = x.ownerAccount
            this.status = x.status
            // The map reference is shared with the source operation, not copied, so the copy and
            // the original point at the same map unless the block assigns a new one.
            this.targets = x.targets
            this.type = x.type
            this.updateDate = x.updateDate
        }

        @PublishedApi
        internal fun build(): Operation = Operation(this)

        // Returns the builder unchanged. No field here is required, so build never needs a
        // placeholder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
