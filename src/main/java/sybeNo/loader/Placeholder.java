package sybeNo.loader;

class Placeholder {
}
