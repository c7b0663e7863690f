/*
 * Holds one filter made of a name, an operator and a list of values, and all three are required.
 * Instances are made only through Builder. The companion invoke or copy fills a Builder, and build
 * passes it to the private constructor, which throws IllegalArgumentException if any of the three
 * fields is still null. equals and hashCode compare all three fields by value.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskFilter private constructor(builder: Builder) {
    /**
     * requireNotNull stops construction with this message if the builder left name unset; operator
     * and values below follow the same rule.
     */
    public val name: TaskFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val operator: Operator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    public val values: List<String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TaskFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskFilter(")
        append("name=$name,")
        append("operator=$operator,")
        append("values=$values")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + operator.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskFilter

        if (name != other.name) return false
        if (operator != other.operator) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Starts a Builder from this instance's fields, applies block, and builds a new object; with
     * the default empty block the result equals this one.
     */
    public fun copy(block: Builder.() -> Unit = {}): TaskFilter = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var name: TaskFilterName? = null
        public var operator: Operator? = null
        public var values: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskFilter) : this() {
            this.name = x.name
            this.operator = x.operator
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): TaskFilter = TaskFilter(this)

        // Fills each unset required field with a placeholder, either an SdkUnknown marker or an
        // empty list, so a later build passes every requireNotNull check; fields already set are
        // left as they are.
        internal fun correctErrors(): Builder {
            if (name == null) name = TaskFilterName.SdkUnknown("no value provided")
            if (operator == null) operator = Operator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            return this
        }
    }
}
