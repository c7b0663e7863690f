/*
 * Holds a single optional language code as an immutable value made through its Builder. invoke
 * builds from a block, and copy starts from an existing value. Equality, hash and string form
 * depend on languageCode alone. Two configs with the same code are equal, and so are two configs
 * that both lack one.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskConfig private constructor(builder: Builder) {
    public val languageCode: LanguageCode? = builder.languageCode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TaskConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TaskConfig(")
        append("languageCode=$languageCode")
        append(")")
    }

    /**
     * A null language code gives 0; otherwise the code's own hash is returned unchanged.
     */
    override fun hashCode(): Int {
        var result = languageCode?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TaskConfig

        if (languageCode != other.languageCode) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): TaskConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var languageCode: LanguageCode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TaskConfig) : this() {
            this.languageCode = x.languageCode
        }

        @PublishedApi
        internal fun build(): TaskConfig = TaskConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
