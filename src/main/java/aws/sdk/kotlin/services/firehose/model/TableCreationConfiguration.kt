/*
 * Holds one nullable enabled flag for table creation, with value equality on that flag. The
 * companion invoke is inline and calls Builder's internal constructor and build, which Kotlin
 * allows only because both carry @PublishedApi.
 */
package aws.sdk.kotlin.services.firehose.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TableCreationConfiguration private constructor(builder: Builder) {
    public val enabled: Boolean? = builder.enabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): TableCreationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TableCreationConfiguration(")
        append("enabled=$enabled")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean hashes follow the Java rule, 1231 for true and 1237 for false, and null gives 0,
        // so each of the three states hashes differently.
        var result = enabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TableCreationConfiguration

        if (enabled != other.enabled) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TableCreationConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TableCreationConfiguration) : this() {
            this.enabled = x.enabled
        }

        @PublishedApi
        internal fun build(): TableCreationConfiguration = TableCreationConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
