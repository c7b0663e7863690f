/*
 * Holds five optional properties describing a rule's evaluation status as an immutable value. A
 * Builder collects them and build passes it to the private constructor; invoke and copy are the
 * two public ways into that path. equals, hashCode and toString walk the properties in declaration
 * order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfigRuleEvaluationStatus private constructor(builder: Builder) {
    public val configRuleArn: String? = builder.configRuleArn
    public val configRuleId: String? = builder.configRuleId
    public val configRuleName: String? = builder.configRuleName
    /**
     * lastErrorCode and lastErrorMessage are independent: either one can be set while the other
     * stays null, and equals checks each one separately.
     */
    public val lastErrorCode: String? = builder.lastErrorCode
    public val lastErrorMessage: String? = builder.lastErrorMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigRuleEvaluationStatus = Builder().apply(block).build()
    }

    /**
     * lastErrorMessage is printed as it is, without quoting, so a message that contains a comma or
     * a closing parenthesis makes the output hard to split back into fields.
     */
    override fun toString(): String = buildString {
        append("ConfigRuleEvaluationStatus(")
        append("configRuleArn=$configRuleArn,")
        append("configRuleId=$configRuleId,")
        append("configRuleName=$configRuleName,")
        append("lastErrorCode=$lastErrorCode,")
        append("lastErrorMessage=$lastErrorMessage")
        append(")")
    }

    /**
     * Five folds of result = 31 * result + hash, with null counting as 0. If only lastErrorMessage
     * is set, with hash m, the result is just m, because it is the last step and nothing
     * multiplies it afterwards.
     */
    override fun hashCode(): Int {
        var result = configRuleArn?.hashCode() ?: 0
        result = 31 * result + (configRuleId?.hashCode() ?: 0)
        result = 31 * result + (configRuleName?.hashCode() ?: 0)
        result = 31 * result + (lastErrorCode?.hashCode() ?: 0)
        result = 31 * result + (lastErrorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigRuleEvaluationStatus

        if (configRuleArn != other.configRuleArn) return false
        if (configRuleId != other.configRuleId) return false
        if (configRuleName != other.configRuleName) return false
        if (lastErrorCode != other.lastErrorCode) return false
        if (lastErrorMessage != other.lastErrorMessage) return false

        return true
    }

    /**
     * Returns a new status, and the receiver keeps its values.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigRuleEvaluationStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleArn: String? = null
        public var configRuleId: String? = null
        public var configRuleName: String? = null
        public var lastErrorCode: String? = null
        public var lastErrorMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConfigRuleEvaluationStatus) : this() {
            this.configRuleArn = x.configRuleArn
            this.configRuleId = x.configRuleId
            this.configRuleName = x.configRuleName
            this.lastErrorCode = x.lastErrorCode
            this.lastErrorMessage = x.lastErrorMessage
        }

        @PublishedApi
        internal fun build(): ConfigRuleEvaluationStatus = ConfigRuleEvaluationStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
