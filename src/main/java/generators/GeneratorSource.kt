package generators

class GeneratorSource(val initialValue: () -> Any?, val nextValue: (Any?) -> Any?)
