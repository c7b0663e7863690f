/*
 * Holds the attributes for scheduling a Lambda function decision. id and name are required, while
 * control, input and startToCloseTimeout are optional. A Builder collects the values, and build()
 * hands it to the private constructor, where requireNotNull throws IllegalArgumentException if id
 * or name is still null. copy seeds a builder from this instance, applies the block and rebuilds,
 * so the required fields are checked again.
 */
package aws.sdk.kotlin.services.swf.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ScheduleLambdaFunctionDecisionAttributes private constructor(builder: Builder) {
    public val control: String? = builder.control
    /**
     * Properties initialise in declaration order, so id is checked before name. If both are
     * missing, the error message names id.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val input: String? = builder.input
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val startToCloseTimeout: String? = builder.startToCloseTimeout

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ScheduleLambdaFunctionDecisionAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ScheduleLambdaFunctionDecisionAttributes(")
        append("control=$control,")
        append("id=$id,")
        append("input=$input,")
        append("name=$name,")
        append("startToCloseTimeout=$startToCloseTimeout")
        append(")")
    }

    override fun hashCode(): Int {
        var result = control?.hashCode() ?: 0
        // Required fields are hashed directly without a null fallback, because construction has
        // already ensured they are non-null.
        result = 31 * result + id.hashCode()
        result = 31 * result + (input?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (startToCloseTimeout?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ScheduleLambdaFunctionDecisionAttributes

        if (control != other.control) return false
        if (id != other.id) return false
        if (input != other.input) return false
        if (name != other.name) return false
        if (startToCloseTimeout != other.startToCloseTimeout) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ScheduleLambdaFunctionDecisionAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var control: String? = null
        public var id: String? = null
        public var input: String? = null
        public var name: String? = null
        public var startToCloseTimeout: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ScheduleLambdaFunctionDecisionAttributes) : this() {
            this.control = x.control
            this.id = x.id
            this.input = x.input
            this.name = x.name
            this.startToCloseTimeout = x.startToCloseTimeout
        }

        @PublishedApi
        internal fun build(): ScheduleLambdaFunctionDecisionAttributes = ScheduleLambdaFunctionDecisionAttributes(this)

        // Replaces a missing id or name with an empty string so that build() no longer fails on
        // them. The optional fields are left as they are.
        internal fun correctErrors(): Builder {
            if (id == null) id = ""
            if (name == null) name = ""
            return this
        }
    }
}
