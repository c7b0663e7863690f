/*
 * Holds the input of the auto-management update: an optional map from string keys to string lists,
 * a notification ARN and an opt-in type, all nullable and fixed once built. A Builder gathers the
 * values, and build passes it to the private constructor, which takes each field from it. copy
 * starts a new Builder from an existing request, so its block changes only the fields it sets and
 * keeps the rest.
 */
package aws.sdk.kotlin.services.servicequotas.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAutoManagementRequest private constructor(builder: Builder) {
    public val exclusionList: Map<String, List<String>>? = builder.exclusionList
    public val notificationArn: String? = builder.notificationArn
    public val optInType: OptInType? = builder.optInType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateAutoManagementRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAutoManagementRequest(")
        append("exclusionList=$exclusionList,")
        append("notificationArn=$notificationArn,")
        append("optInType=$optInType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = exclusionList?.hashCode() ?: 0
        result = 31 * result + (notificationArn?.hashCode() ?: 0)
        // Fields fold in declaration order, and a null field adds 0. For example, exclusionList
        // null, a notificationArn hashing to 5 and optInType null give 31*0+5 = 5, then 31*5+0 =
        // 155.
        result = 31 * result + (optInType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance never equals an object of a different class,
        // even one that has these same fields.
        if (other == null || this::class != other::class) return false

        other as UpdateAutoManagementRequest

        if (exclusionList != other.exclusionList) return false
        if (notificationArn != other.notificationArn) return false
        if (optInType != other.optInType) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UpdateAutoManagementRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var exclusionList: Map<String, List<String>>? = null
        public var notificationArn: String? = null
        public var optInType: OptInType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateAutoManagementRequest) : this() {
            this.exclusionList = x.exclusionList
            this.notificationArn = x.notificationArn
            this.optInType = x.optInType
        }

        @PublishedApi
        internal fun build(): UpdateAutoManagementRequest = UpdateAutoManagementRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
