/*
 * Holds an immutable pair of optional step details, a single string and a list of strings, which
 * can only be created through its nested Builder. The companion invoke and copy both run a
 * configuration block on a Builder and then call build. Build passes the builder to the private
 * constructor, where each val reads its matching var once. Equality, hashing and the string form
 * cover exactly these two fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Additional run-time details for a step.
 */
public class StepAdditionalInfo private constructor(builder: Builder) {
    /**
     * <b>This parameter is not used.</b> Resource Manager applications that are published to the AWS Marketplace.
     */
    public val resourceManager: kotlin.String? = builder.resourceManager

    /**
     * The unique application ID that is created by Resource Manager.
     */
    public val resourceManagerApplicationIds: List<kotlin.String>? = builder.resourceManagerApplicationIds

    public companion object {
        /**
         * A fresh builder starts with both fields null, so any field the block does not set stays
         * null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepAdditionalInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StepAdditionalInfo(")
        append("resourceManager=$resourceManager,")
        append("resourceManagerApplicationIds=$resourceManagerApplicationIds")
        append(")")
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value yields 0 for null. For resourceManager "a" and no
        // ids, the result is 31 * 97 + 0 = 3007.
        var result = resourceManager.hashCode()
        result = 31 * result + (resourceManagerApplicationIds.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Returns false when other is null, since other?.javaClass is then null, and for any other
        // type, so the cast below always succeeds.
        if (javaClass != other?.javaClass) return false

        other as StepAdditionalInfo

        if (resourceManager != other.resourceManager) return false
        // The list compares by its elements in order, so two instances holding different list
        // objects with the same ids are equal.
        if (resourceManagerApplicationIds != other.resourceManagerApplicationIds) return false

        return true
    }

    /**
     * Create a new [Builder] initialized with all properties from this instance.
     *
     * Example:
     *
     * ```
     * val copy = instance.copy {
     *     // ...
     * }
     * ```
     *
     * @param block a block that can be used to configure properties of the builder
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StepAdditionalInfo = Builder(this).apply(block).build()

    /**
     * A builder for [StepAdditionalInfo]
     */
    @SdkDsl
    public class Builder {
        /**
         * <b>This parameter is not used.</b> Resource Manager applications that are published to the AWS Marketplace.
         */
        public var resourceManager: kotlin.String? = null

        /**
         * The unique application ID that is created by Resource Manager.
         */
        public var resourceManagerApplicationIds: List<kotlin.String>? = null

        // Both constructors are internal but marked @PublishedApi because the public inline copy
        // calls Builder(this), which Kotlin only allows for published internal declarations.
        @PublishedApi
        internal constructor()

        /**
         * Initialize this builder from [StepAdditionalInfo] instance
         */
        @PublishedApi
        internal constructor(x: StepAdditionalInfo) : this() {
            this.resourceManager = x.resourceManager
            this.resourceManagerApplicationIds = x.resourceManagerApplicationIds
        }

        /**
         * Create an initialized instance of [StepAdditionalInfo]
         */
        @PublishedApi
        internal fun build(): StepAdditionalInfo = StepAdditionalInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
