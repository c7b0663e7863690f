/*
 * Collects the inputs of a single-state test call into an immutable value with ten optional
 * fields. Most are text, such as definition, input, context, variables and roleArn; the rest are a
 * Boolean revealSecrets, an InspectionLevel, and two nested objects, mock and stateConfiguration.
 * Callers fill a Builder through the companion invoke or copy, and the builder's mock and
 * stateConfiguration helpers build the nested values from blocks. build hands the Builder to the
 * private constructor, which reads each field once, and equals, hashCode and toString all cover
 * the same ten fields in declaration order.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TestStateRequest private constructor(builder: Builder) {
    public val context: String? = builder.context
    public val definition: String? = builder.definition
    public val input: String? = builder.input
    public val inspectionLevel: InspectionLevel? = builder.inspectionLevel
    public val mock: MockInput? = builder.mock
    /**
     * Kept as a nullable Boolean, so an unset value stays null and is distinct from false in both
     * equals and hashCode.
     */
    public val revealSecrets: Boolean? = builder.revealSecrets
    public val roleArn: String? = builder.roleArn
    public val stateConfiguration: TestStateConfiguration? = builder.stateConfiguration
    public val stateName: String? = builder.stateName
    public val variables: String? = builder.variables

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestStateRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field as it stands: nested objects through their own toString, and null as the
     * text null.
     */
    override fun toString(): String = buildString {
        append("TestStateRequest(")
        append("context=$context,")
        append("definition=$definition,")
        append("input=$input,")
        append("inspectionLevel=$inspectionLevel,")
        append("mock=$mock,")
        append("revealSecrets=$revealSecrets,")
        append("roleArn=$roleArn,")
        append("stateConfiguration=$stateConfiguration,")
        append("stateName=$stateName,")
        append("variables=$variables")
        append(")")
    }

    override fun hashCode(): Int {
        var result = context?.hashCode() ?: 0
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + (inspectionLevel?.hashCode() ?: 0)
        result = 31 * result + (mock?.hashCode() ?: 0)
        // A null revealSecrets adds 0 here, while false and true add their Boolean hash codes.
        result = 31 * result + (revealSecrets?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (stateConfiguration?.hashCode() ?: 0)
        result = 31 * result + (stateName?.hashCode() ?: 0)
        result = 31 * result + (variables?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TestStateRequest

        if (context != other.context) return false
        if (definition != other.definition) return false
        if (input != other.input) return false
        if (inspectionLevel != other.inspectionLevel) return false
        if (mock != other.mock) return false
        if (revealSecrets != other.revealSecrets) return false
        if (roleArn != other.roleArn) return false
        if (stateConfiguration != other.stateConfiguration) return false
        if (stateName != other.stateName) return false
        if (variables != other.variables) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TestStateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var context: String? = null
        public var definition: String? = null
        public var input: String? = null
        public var inspectionLevel: InspectionLevel? = null
        public var mock: MockInput? = null
        public var revealSecrets: Boolean? = null
        public var roleArn: String? = null
        public var stateConfiguration: TestStateConfiguration? = null
        public var stateName: String? = null
        public var variables: String? = null

        @PublishedApi
        internal constructor()

        // Assigns all ten fields, including the mock and stateConfiguration references, so a copy
        // shares those nested objects with its source.
        @PublishedApi
        internal constructor(x: TestStateRequest) : this() {
            this.context = x.context
            this.definition = x.definition
            this.input = x.input
            this.inspectionLevel = x.inspectionLevel
            this.mock = x.mock
            this.revealSecrets = x.revealSecrets
            this.roleArn = x.roleArn
            this.stateConfiguration = x.stateConfiguration
            this.stateName = x.stateName
            this.variables = x.variables
        }

        @PublishedApi
        internal fun build(): TestStateRequest = TestStateRequest(this)

        // Each call builds a new MockInput from an empty builder and replaces any earlier mock.
        public fun mock(block: MockInput.Builder.() -> Unit) {
            this.mock = MockInput.Builder().apply(block).build()
        }

        // TestStateConfiguration has no fields, so every value built here equals every other.
        public fun stateConfiguration(block: TestStateConfiguration.Builder.() -> Unit) {
            this.stateConfiguration = TestStateConfiguration.Builder().apply(block).build()
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
